/*
 * Supplies the views for the ling-fu list screen, reading items, title and the shared bitmap from
 * the owning activity's typeLingFu and bitmap fields. getView inflates a fresh item on each call
 * and only sets its image. updateChildView then applies the per-item state (signature, glow,
 * particles, background) to that item view and to a separate top label view. The header, bottom,
 * end and pre-option views send their clicks to the activity or to RequestAgainListener.
 * getBottomView also stores its status image and title text on the activity. Item count and lookup
 * both treat a null list as empty.
 */
package oms.mmc.fu.core.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.ui.effect.DotParticle;
import oms.mmc.fu.core.view.FlowItem;
import oms.mmc.fu.core.view.FuBaseAdapter;
import oms.mmc.fu.core.view.FuView;
import oms.mmc.fu.core.view.ShapeFlowView;
import oms.mmc.util.Logger;
import oms.mmc.util.ViewUtil;

/**
 * Adapter for the ling-fu list screen; every item shows the same activity-owned bitmap, and item
 * state comes from activity.typeLingFu.list.
 */
class FuListAdapter extends FuBaseAdapter<LingFu> {
    /**
     * The owning screen: the adapter reads typeLingFu from it, writes bitmap, statusImage and
     * titleText back to it, and uses it as the click listener for most buttons.
     */
    final FyLingFuActivity activity;

    FuListAdapter(FyLingFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, matching getItem, which returns null in that case.
        return activity.typeLingFu.list == null ? 0 : activity.typeLingFu.list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Logger.e("[fuadapter] getView. pos= " + position);
        // convertView is ignored and a new view is inflated each time, so every item has its own
        // FuView, glow image and flow view.
        View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item, null);
        FuView fuView = (FuView) ViewUtil.findView(view, R.id.fy_fu_item_fuview);
        // the bitmap is built once and shared by all items
        if (activity.bitmap == null) {
            // Loaded on the first getView and reused after that, so the bitmap is reloaded only if
            // activity.bitmap is set back to null.
            activity.bitmap = LingFuDataUtils.loadLingFuBitmap(activity, activity.typeLingFu);
        }
        fuView.setImageBitmap(activity.bitmap);

        return view;
    }

    @Override
    public View getHeaderView(ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_top, null);
        ViewUtil.findViewWithClick(view, R.id.fy_top_back_image, activity);
        ViewUtil.findViewWithClick(view, R.id.fy_top_menu_image, activity);
        TextView titleText = (TextView) ViewUtil.findView(view, R.id.fy_top_title_text);
        titleText.setText(activity.typeLingFu.fuName);
        return view;
    }

    public LingFu getItem(int position) {
        // With a non-null list, an out-of-range position throws from List.get rather than
        // returning null.
        return activity.typeLingFu.list == null ? null : activity.typeLingFu.list.get(position);
    }

    @Override
    public void updateChildView(int pos, View childView, View topView, int scrollState, boolean scrollIdle) {
        LingFu fu = getItem(pos);
        Logger.e("[fuadapter] update child view. pos:" + pos + ", fu= " + fu);
        FuView fuView = (FuView) ViewUtil.findView(childView, R.id.fy_fu_item_fuview);
        ImageView backImageView = (ImageView) ViewUtil.findView(childView, R.id.fy_fu_item_bcklight);
        ShapeFlowView shapeFlowView = (ShapeFlowView) ViewUtil.findView(childView, R.id.fy_fu_item_flow);
        // A null item leaves the child and top views exactly as they were.
        if (fu != null) {
            TextView signatureTextView = (TextView) ViewUtil.findView(topView, R.id.fy_fu_item_top_text);
            ImageView signatureImageView = (ImageView) ViewUtil.findView(topView, R.id.fy_fu_item_top_image);
            // A label whose name, time and addr are all empty is treated like no label: FuView
            // gets null, the unsigned title is shown, and the sign image that getTopLabelView
            // wires to the activity stays visible.
            if (fu.userLabel != null) {
                if (TextUtils.isEmpty(fu.userLabel.name) && TextUtils.isEmpty(fu.userLabel.time) && TextUtils.isEmpty(fu.userLabel.addr)) {
                    fuView.setUserLabel(null);
                    signatureTextView.setText(R.string.fy_fu_qianming_title_un);
                    signatureImageView.setVisibility(View.VISIBLE);
                } else {
                    fuView.setUserLabel(fu.userLabel);
                    // Only the name is added to the signed title; time and addr reach the view
                    // only through setUserLabel.
                    signatureTextView.setText(activity.getString(R.string.fy_fu_qianming_title) + fu.userLabel.name);
                    signatureImageView.setVisibility(View.GONE);
                }
            } else {
                fuView.setUserLabel(null);
                signatureTextView.setText(R.string.fy_fu_qianming_title_un);
                signatureImageView.setVisibility(View.VISIBLE);
            }
            if (fu.isKaiguang()) {
                Logger.e("[fuadapter] 背景发光...");
                backImageView.setVisibility(View.VISIBLE);
                // the glow animator is cached in the view's tag
                ObjectAnimator animator = (ObjectAnimator) backImageView.getTag();
                if (animator == null) {
                    // Alpha runs 0 to 1 to 0 over 6000 ms and repeats forever, reversing direction
                    // on each cycle.
                    animator = ObjectAnimator.ofFloat(backImageView, "alpha", new float[]{0, 1, 0}).setDuration(6000L);
                    animator.setRepeatMode(ObjectAnimator.REVERSE);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    backImageView.setTag(animator);
                }
                animator.start();

                // Particles start only when scrollState is 0 and scrollIdle is true; otherwise the
                // glow runs but the flow view is left in its current state.
                if (scrollState == 0 && scrollIdle) {
                    Logger.e("[fuadapter] 开启粒子效果...");
                    shapeFlowView.setVisibility(View.VISIBLE);
                    // Dots are created only while the flow view reports no shapes, so later
                    // updates just show it and call start again. Each DotParticle gets a random
                    // value in [0, 40) and the item view.
                    if (!shapeFlowView.hasShapes()) {
                        Logger.e("[fuadapter] 粒子效果首次开启");
                        int shapeCount = 30;
                        List<FlowItem> shapeList = new ArrayList<FlowItem>();
                        for (int i = 0; i < shapeCount; i++) {
                            shapeList.add(new DotParticle(Math.random() * 40, childView));
                        }
                        shapeFlowView.setShapeEntity(shapeList);
                    }
                    shapeFlowView.start();
                } else {
                    Logger.e("[fuadapter] 开光中, 暂不开启粒子效果...");
                }
            } else {
                // Not consecrated: the glow is hidden and its cached animator cancelled, and the
                // particles are paused and hidden.
                backImageView.setVisibility(View.INVISIBLE);
                ObjectAnimator animator = (ObjectAnimator) backImageView.getTag();
                if (animator != null) {
                    animator.cancel();
                }
                shapeFlowView.pause();
                shapeFlowView.setVisibility(View.INVISIBLE);
            }

            if (fu.isJiachi()) {
                Logger.e("[fuadapter] 换灵符背景...");
                fuView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
            } else {
                fuView.setBackgroundResource(R.color.oms_mmc_transparent);
            }
        }
    }

    @Override
    public View getEndView() {
        Logger.e("[fuadapter] getEndView");
        // The end item's button starts another paid request through RequestAgainListener.
        final View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_end, null);
        ViewUtil.findViewWithClick(view, R.id.fy_fu_item_end_btn, new RequestAgainListener(this));
        return view;
    }

    @Override
    public View getTopLabelView(ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_toplabel, null);
        ViewUtil.findViewWithClick(view, R.id.fy_fu_item_top_image, activity);
        return view;
    }

    @Override
    public View getBottomView() {
        View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_bottom, null);
        // The activity keeps only the views from the latest getBottomView call.
        activity.statusImage = (ImageView) ViewUtil.findViewWithClick(view, R.id.fy_fu_operation_item_bottom_status_image, activity);
        activity.titleText = (TextView) ViewUtil.findView(view, R.id.fy_fu_operation_item_bottom_name_text);
        return view;
    }

    @Override
    public View getPreOptionView() {
        View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_preoption, null);
        ViewUtil.findViewWithClick(view, R.id.fy_fu_item_preoption, activity);
        return view;
    }
}
