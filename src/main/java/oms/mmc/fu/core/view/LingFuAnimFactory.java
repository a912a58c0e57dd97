/*
 * Builds the animators that move LingFuLayout between states: item scaling, one-item scrolls,
 * cover and light slides, the spell sequence, and the preview zoom of the centre decor and back.
 * Each builder reads the layout's status, children, position and sizes when it is called. Most
 * builders return an unstarted animator for the caller to start, but startPreviewAnim and
 * startScrollAnim start their own sets. Follow-up work is left to the attached listeners, which
 * hold this factory or values captured at build time.
 */
package oms.mmc.fu.core.view;

import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.R;

class LingFuAnimFactory {
    final LingFuLayout layout;

    public LingFuAnimFactory(LingFuLayout layout) {
        this.layout = layout;
    }

    /**
     * Runs for 700 ms over 1 to 10000, which ScrollAnimListener divides into a fraction to scroll
     * by one enlarged item width. At the end, PositionStepListener moves the position by one, to
     * the next item when diff is negative.
     */
    public ValueAnimator createScrollAnim(int diff) {
        ValueAnimator scrollAnim = ValueAnimator.ofInt(1, 10000);
        scrollAnim.setDuration(700);
        scrollAnim.addUpdateListener(new ScrollAnimListener(this, diff));
        scrollAnim.addListener(new PositionStepListener(this, diff));
        return scrollAnim;
    }

    /**
     * Both axes reach 1.1 halfway through the 250 ms and hold it, because the last two key values
     * are equal; createScaleDownAnim runs the reverse.
     */
    public AnimatorSet createScaleUpAnim(View target) {
        AnimatorSet scaleAnim = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.1f, 1.1f).setDuration(250);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.1f, 1.1f).setDuration(250);
        scaleAnim.setDuration(250);
        scaleAnim.playTogether(scaleXAnim, scaleYAnim);
        return scaleAnim;
    }

    /**
     * Returns null while the status is INIT_HALF. Otherwise it runs up to three parts together:
     * scaling up centre unless pos is last, scrolling unless diff points past an end, and scaling
     * down one child. For example, with last 4, pos 2 and diff -1, all three run and child 3
     * shrinks.
     */
    public AnimatorSet createScrollToNextAnim(View centre, int diff) {
        AnimatorSet nextAnim = null;
        if (layout.status != LingFuLayout.Status.INIT_HALF) {
            int last = layout.container.getChildCount() - 1;
            int pos = layout.getCurrentPostion();
            Logger.e("[scroll to next] current= " + pos + ", last= "+last);
            boolean needScaleDown = pos + 1 < last || (pos == last && diff > 0) || (pos + 1 == last && diff > 0);
            boolean isMax = (pos == 0 && diff > 0) || (pos == last && diff < 0);
            nextAnim = new AnimatorSet();
            List<Animator> animList = new ArrayList<Animator>();
            if (pos != last) {
                animList.add(createScaleUpAnim(centre));
            }
            if (!((pos == 0 && diff > 0) || (pos == last && diff < 0))) {
                animList.add(createScrollAnim(diff));
            }
            if (needScaleDown) {
                // At a boundary the current item shrinks; otherwise its neighbour shrinks, pos - 1
                // for a positive diff and pos + 1 for a negative one.
                int index = isMax ? pos : pos + (diff > 0 ? -1 : 1);
                View v = layout.container.getChildAt(index);
                animList.add(createScaleDownAnim(v));
            }
            nextAnim.playTogether(animList);
            nextAnim.addListener(new ScrollEndListener(this, needScaleDown));
        }
        return nextAnim;
    }

    public AnimatorSet createSwipeAnim(View target, int index, int max) {
        AnimatorSet animSet = new AnimatorSet();
        AnimatorSet scale = createScaleUpAnim(target);
        int left = ((FrameLayout.LayoutParams) target.getLayoutParams()).leftMargin;
        // The target margin accounts for the 1.1x enlargement. For example, with itemWidth 100,
        // spacing 10, index 1 and left 0, endLeft = (100+50)*1.1 = 165.
        int endLeft = (int) ((layout.itemWidth * index + (index + 4) * layout.itemSpacing) * 1.1f - left * 0.1f);
        ValueAnimator marginAnim = ValueAnimator.ofInt(1, 10000);
        marginAnim.addUpdateListener(new MarginUpdateListener(this, target, left, endLeft, index, max));
        marginAnim.setDuration(250);
        // Sequential, so the margin moves only after the 250 ms enlargement has finished.
        animSet.playSequentially(scale, marginAnim);
        return animSet;
    }

    /**
     * Locks touch when the set is built, not when it starts. The two slide animators come from
     * layout.animator and are chosen by adapter mode. In both modes the light image tilts to -60
     * degrees on X and fades from 0.2 to full and then to zero over 1000 ms.
     */
    public AnimatorSet createInitAnim(final AnimatorListener onAnimationEndListener) {
        layout.lockTouch();
        Logger.e("[anim] [1] set start.");
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator slideUp = null;
        ObjectAnimator slideDown = null;
        if (layout.adapter.getMode() != 0) {
            slideUp = layout.animator.createFooterSlideDownAnim();
            slideDown = layout.animator.createFooterSlideOutAnim();
        } else {
            slideUp = layout.animator.createHeaderSlideUpAnim();
            slideDown = layout.animator.createFooterSlideInAnim();
        }
        slideUp.setDuration(1000);
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(layout.lightOpenImage, "rotationX", 0f, -60f, -60f).setDuration(1000);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layout.lightOpenImage, "alpha", 0.2f, 1f, 0f).setDuration(1000);
        animSet.playTogether(slideUp, rotationAnim, alphaAnim, slideDown);
        animSet.addListener(new InitFinishListener(this, onAnimationEndListener));
        return animSet;
    }

    /**
     * Locks touch and sets the listener's touch-lock flag while building, then returns only the
     * scale-up of the current centre. The other animators are handed to the listeners:
     * OpenLightListener gets maskShow, FlyInListener gets the spell, light and halo animators, and
     * HaloAnimListener gets maskHide, whose CentreMoveListener holds onAnimationEndListener.
     */
    public AnimatorSet createSpellAnim(AnimatorListener onAnimationEndListener,int mode) {
        layout.lockTouch();
        // Modes 0 and 1 each choose a spell background; any other mode leaves it unchanged.
        if(mode == 0)
        	layout.spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_kai);
        else if(1 == mode)
            layout.spellKaiImage.setBackgroundResource(R.drawable.fy_lingfu_spell_jia);
        // highlighter
        layout.listener.onTouchLockChanged(true);
        ObjectAnimator highlightShow = ObjectAnimator.ofFloat(layout.highlightImage, "alpha", 0, 1f, 1f).setDuration(200);
        ObjectAnimator highlightScaleX = ObjectAnimator.ofFloat(layout.highlightImage, "scaleX", 1f, 4f, 3f).setDuration(3000);
        ObjectAnimator highlightScaleY = ObjectAnimator.ofFloat(layout.highlightImage, "scaleY", 1f, 4f, 3f).setDuration(3000);
        ObjectAnimator highlightHide = ObjectAnimator.ofFloat(layout.highlightImage, "alpha", 1f, 0, 0).setDuration(3000);
        // The 3000 ms delay matches the scaling's length, so inside haloAnim the fade follows the
        // 1 to 4 to 3 scale and the set lasts 6000 ms.
        highlightHide.setStartDelay(3000);
        // spell hide
        ObjectAnimator spellKaiHide = ObjectAnimator.ofFloat(layout.spellKaiImage, "alpha", 1f, 0, 0).setDuration(1500);
        // spell show
        ObjectAnimator spellKaiShow = ObjectAnimator.ofFloat(layout.spellKaiImage, "alpha", 0f, 1f, 1f).setDuration(4000);
        spellKaiShow.addListener(new SpellShowListener(this));
        spellKaiShow.setStartDelay(1500);
        // light
        ObjectAnimator lightShow = ObjectAnimator.ofFloat(layout.lightImage, "alpha", 0f, 1f, 1f).setDuration(3000);
        // mask
        ObjectAnimator maskShow = ObjectAnimator.ofFloat(layout.maskView, "alpha", 0f, 1f, 1f).setDuration(1500);
        ObjectAnimator maskHide = ObjectAnimator.ofFloat(layout.maskView, "alpha", 1f, 0, 0).setDuration(1500);
        
        maskHide.addListener(new CentreMoveListener(this, onAnimationEndListener));
        // highlighter set
        AnimatorSet haloAnim = new AnimatorSet();
        haloAnim.addListener(new HaloAnimListener(this, mode,maskHide));
        haloAnim.playTogether(spellKaiHide, highlightShow, highlightScaleX, highlightScaleY, highlightHide);
        // light set
        lightShow.addListener(new HighlightStartListener(this));
        lightShow.setStartDelay(3500);
        // mask set
        maskShow.addListener(new FlyInListener(this,mode, spellKaiShow, lightShow, haloAnim));
        // centre set
        AnimatorSet scaleUp = createScaleUpAnim(layout.getCurrentCentre());
        scaleUp.addListener(new OpenLightListener(this, maskShow));
        // total set
        return scaleUp;
    }

    /**
     * Moves the cover down by half its own height; createHeaderSlideDownAnim plays the same path
     * backwards.
     */
    public ObjectAnimator createHeaderSlideUpAnim() {
        float distance = layout.coverImage.getHeight() * 0.5f;
        return ObjectAnimator.ofFloat(layout.coverImage, "translationY", 0f, distance, distance).setDuration(1000);
    }

    public AnimatorSet createScaleDownAnim(View target) {
        AnimatorSet scaleAnim = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, "scaleX", 1.1f, 1f, 1f).setDuration(250);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, "scaleY", 1.1f, 1f, 1f).setDuration(250);
        scaleAnim.setDuration(250);
        scaleAnim.playTogether(scaleXAnim, scaleYAnim);
        return scaleAnim;
    }

    public ObjectAnimator createHeaderSlideDownAnim() {
        float distance = layout.coverImage.getHeight() * 0.5f;
        return ObjectAnimator.ofFloat(layout.coverImage, "translationY", distance, 0f, 0f).setDuration(1000);
    }

    /**
     * Two 1000 ms steps in order: the cover returns from half its height to 0, then drops by 0.95
     * of its height, and InitFullListener runs after both.
     */
    public AnimatorSet createFullSlideAnim() {
        AnimatorSet fullAnim = new AnimatorSet();
        float lightDistance = layout.coverImage.getHeight() * 0.95f;
        float halfDistance = layout.coverImage.getHeight() * 0.5f;
        ObjectAnimator lightAnim = ObjectAnimator.ofFloat(layout.coverImage, "translationY", halfDistance, 0f, 0f).setDuration(1000);
        ObjectAnimator lightHide = ObjectAnimator.ofFloat(layout.coverImage, "translationY", 0f, lightDistance, lightDistance).setDuration(1000);
        fullAnim.playSequentially(lightAnim, lightHide);
        fullAnim.addListener(new InitFullListener(this));
        return fullAnim;
    }

    public ObjectAnimator createFooterSlideDownAnim() {
        float distance = layout.coverImage.getHeight() * 0.95f;
        return ObjectAnimator.ofFloat(layout.coverImage, "translationY", 0f, distance, distance).setDuration(1000);
    }

    /**
     * Moves the light image, but measures the distance from the cover's height.
     */
    public ObjectAnimator createFooterSlideOutAnim() {
        float distance = layout.coverImage.getHeight() * 0.95f;
        return ObjectAnimator.ofFloat(layout.lightOpenImage, "translationY", 0f, distance, distance).setDuration(1000);
    }

    public ObjectAnimator createFooterSlideInAnim() {
        float distance = layout.coverImage.getHeight() * 0.5f;
        return ObjectAnimator.ofFloat(layout.lightOpenImage, "translationY", 0f, distance, distance).setDuration(1000);
    }

    public ObjectAnimator createHeaderSlideInAnim() {
        float distance = layout.coverImage.getHeight() * 0.95f;
        return ObjectAnimator.ofFloat(layout.coverImage, "translationY", distance, 0f, 0f).setDuration(1000);
    }

    /**
     * Returns null while the status is INIT_HALF. Calling setDuration on the set applies it to
     * each child, so the scale-up and the back scroll each take 1000 ms rather than 250 and 700.
     */
    public AnimatorSet createScrollBackAnim() {
        AnimatorSet scrollAnim = null;
        if (layout.status != LingFuLayout.Status.INIT_HALF) {
            int last = layout.container.getChildCount() - 1;
            final ValueAnimator backAnim = ValueAnimator.ofInt(1, 10000);
            backAnim.setDuration(700);
            backAnim.addUpdateListener(new ScrollUpdateListener(this, last));
            backAnim.addListener(new SelectPositionListener(this, last));
            scrollAnim = new AnimatorSet();
            AnimatorSet scaleUp = createScaleUpAnim(layout.getCurrentCentre());
            scrollAnim.playSequentially(scaleUp, backAnim);
            scrollAnim.setDuration(1000);
        }
        return scrollAnim;
    }

    /**
     * In INIT_FULL or SCROLL, shifts the strip back to the start and realigns the items; in any
     * other status the set holds only the header slide. At position 0 the last child is removed at
     * once, so max counts the remaining children. For example, four children become three, and
     * children 1 and 2 are animated.
     */
    public AnimatorSet createNextFrameAnim() {
        int currentPos = layout.getCurrentPostion();
        int last = layout.container.getChildCount() - 1;
        AnimatorSet nextAnims = new AnimatorSet();
        List<Animator> animList = new ArrayList<Animator>();
        if (layout.status == LingFuLayout.Status.INIT_FULL || layout.status == LingFuLayout.Status.SCROLL) {
            if (currentPos != 0) {
                if (currentPos != last) {
                    animList.add(createScaleUpAnim(layout.getCurrentCentre()));
                }
                final ValueAnimator shiftAnim = ValueAnimator.ofInt(1, 10000);
                shiftAnim.setDuration(700);
                shiftAnim.addUpdateListener(new ScrollToStartListener(this));
                shiftAnim.addListener(new ResetPositionListener(this));
                animList.add(shiftAnim);
                // scale down the first item
                Animator flyAnim = createScaleDownAnim(layout.container.getChildAt(0));
                flyAnim.addListener(new RemoveViewListener(this, last));
                animList.add(flyAnim);
            } else {
                layout.container.removeViewAt(last);
            }
            // reset the margin and scale of the remaining items
            int max = layout.container.getChildCount();
            // Starts at 1, so child 0 keeps its margin; each later child moves to startMargin over
            // 250 ms and shrinks from 1.1 to 1.
            for (int i = 1; i < max; i++) {
                View child = layout.container.getChildAt(i);
                int left = ((FrameLayout.LayoutParams) child.getLayoutParams()).leftMargin;
                int endLeft = layout.startMargin;
                ValueAnimator itemMarginAnim = ValueAnimator.ofInt(1, 10000);
                itemMarginAnim.addUpdateListener(new ItemMarginAnimListener(this, child, left, endLeft, i, max));
                itemMarginAnim.setDuration(250);
                animList.add(itemMarginAnim);
                animList.add(createScaleDownAnim(child));
            }
        }
        // slide the header back
        boolean full = layout.status == LingFuLayout.Status.INIT_FULL || layout.status == LingFuLayout.Status.SCROLL;
        // INIT_FULL and SCROLL bring the cover back from 0.95 of its height; other statuses bring
        // it back from half its height.
        animList.add(full ? createHeaderSlideInAnim() : createHeaderSlideDownAnim());
        nextAnims.playTogether(animList);
        return nextAnims;
    }

    /**
     * Starts at once. It binds and shows centreDecor in place of the hidden centre, then moves and
     * stretches it over 250 ms. yMove is the top margin minus the vertically centred top, so
     * translating by -yMove centres the decor. For example, height 1000, itemHeight 600 and
     * itemTopMargin 100 give a move of 100 px down. Each scale makes the decor 1/0.95 of the
     * layout's size.
     */
    public void startPreviewAnim() {
        layout.setStatus(LingFuLayout.Status.PREVIEW);
        ViewHelper.setAlpha(layout.centreDecor, 1f);
        ViewHelper.setAlpha(layout.getCurrentCentre(), 0f);
        layout.adapter.updateChildView(layout.getCurrentPostion(), layout.centreDecor, layout.bgView, 0, true);
        float yMove = layout.itemTopMargin - (layout.getHeight() - layout.itemHeight) / 2f;
        float maxScaleX = layout.getWidth() / (layout.itemWidth * 0.95f);
        float maxScaleY = layout.getHeight() / (layout.itemHeight * 0.95f);
        ObjectAnimator previewSlideUp = ObjectAnimator.ofFloat(layout.centreDecor, "translationY", 0f, -yMove, -yMove).setDuration(250);
        ObjectAnimator previewScaleUp = ObjectAnimator.ofFloat(layout.centreDecor, "scaleX", 1f, maxScaleX, maxScaleX).setDuration(250);
        ObjectAnimator previewScaleDown = ObjectAnimator.ofFloat(layout.centreDecor, "scaleY", 1f, maxScaleY, maxScaleY).setDuration(250);
        AnimatorSet previewSet = new AnimatorSet();
        previewSet.playTogether(previewSlideUp, previewScaleUp, previewScaleDown);
        previewSet.addListener(new ResetLayoutListener(this));
        previewSet.start();

    }

    /**
     * Reverses startPreviewAnim from the same computed values: it sets SCROLL, hides bottomDecor
     * and the mask, and returns centreDecor to no translation and scale 1.
     */
    public void startScrollAnim() {
        layout.setStatus(LingFuLayout.Status.SCROLL);
        ViewHelper.setAlpha(layout.bottomDecor, 0f);
        ViewHelper.setAlpha(layout.maskView, 0f);
        float yMove = layout.itemTopMargin - (layout.getHeight() - layout.itemHeight) / 2f;
        float minScaleX = layout.getWidth() / (layout.itemWidth * 0.95f);
        float minScaleY = layout.getHeight() / (layout.itemHeight * 0.95f);
        ObjectAnimator scrollSlideDown = ObjectAnimator.ofFloat(layout.centreDecor, "translationY", -yMove, 0f, 0f).setDuration(250);
        ObjectAnimator scrollScaleDown = ObjectAnimator.ofFloat(layout.centreDecor, "scaleX", minScaleX, 1f, 1f).setDuration(250);
        ObjectAnimator scrollScaleUp = ObjectAnimator.ofFloat(layout.centreDecor, "scaleY", minScaleY, 1f, 1f).setDuration(250);
        AnimatorSet scrollSet = new AnimatorSet();
        scrollSet.playTogether(scrollSlideDown, scrollScaleDown, scrollScaleUp);
        scrollSet.addListener(new LayoutSwapListener(this));
        scrollSet.start();
    }
}
