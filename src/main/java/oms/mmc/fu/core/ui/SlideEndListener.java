package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Tracking happens only when intentFlag is 1. Then the signature tip is shown, and success is
 * logged when typeLingFu's list has items, failure when it is empty.
 */
class SlideEndListener extends AnimationListenerAdapter{
        final private SlideStartListener startListener;

        SlideEndListener(SlideStartListener startListener) {
            this.startListener = startListener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            //打点统计
            if(1==startListener.layoutListener.activity.intentFlag) {
                startListener.layoutListener.activity.lingFuLayout.showQianmingTip();
                if(startListener.layoutListener.activity.typeLingFu.list.size()!=0){
                    FuEventTracker.trackGuideSuccess(startListener.layoutListener.activity,startListener.layoutListener.activity.typeLingFu.fuName);
                    FuEventTracker.trackGuideShown(startListener.layoutListener.activity,startListener.layoutListener.activity.typeLingFu.fuName);
                }else{
                    FuEventTracker.trackGuideFail(startListener.layoutListener.activity,startListener.layoutListener.activity.typeLingFu.fuName);
                }
            }
        }
    }
