package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.view.adapter.AnimationListenerAdapter;

/**
 * Tracking happens only when intentFlag is 1. Then the signature tip is shown, and success is
 * logged when typeLingFu's list has items, failure when it is empty.
 */
class SlideEndListener extends AnimationListenerAdapter{
        final private SlideStartListener outer;

        SlideEndListener(SlideStartListener outer) {
            this.outer = outer;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            //打点统计
            if(1==outer.outer.activity.intentFlag) {
                outer.outer.activity.lingFuLayout.showQianmingTip();
                if(outer.outer.activity.typeLingFu.list.size()!=0){
                    FuEventTracker.trackGuideSuccess(outer.outer.activity,outer.outer.activity.typeLingFu.fuName);
                    FuEventTracker.trackGuideShown(outer.outer.activity,outer.outer.activity.typeLingFu.fuName);
                }else{
                    FuEventTracker.trackGuideFail(outer.outer.activity,outer.outer.activity.typeLingFu.fuName);
                }
            }
        }
    }
