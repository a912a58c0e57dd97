/*
 * Builds a home screen from two choice images, an animated circle and a full-size ShapeFlowView
 * carrying 42 falling items, all pinned to the bottom-left corner. setupViews places them once a
 * layout pass reports a change, scaling positions from a 480 by 800 design grid to the real size,
 * and starts the text and circle animations. startFlow and setupViews share two flags, so the flow
 * starts only when the layout is ready and a start has been asked for, whichever comes second.
 * Clicks on the three images go to the listener set with setOnMainClicklistener.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.util.Logger;

public class HomeLayout extends FrameLayout implements View.OnClickListener{
	private ImageView circleView     = null;
	private ImageView choice1View    = null;
	private ImageView choice2View    = null;

	private ShapeFlowView shapeFlowView = null;
	/**
	 * Ratio of the real width to the 480-px design width, set in setupViews.
	 */
	float scale = 1;

	Bitmap dotBitmap = null;
	private List<FlowItem> shapeEntities = new ArrayList<FlowItem>();

	private OnViewListener mainClickListener = null;
	
	/**
	 * Set true at the end of setupViews; until then startFlow only records the request.
	 */
	private boolean layoutReady;
	/**
	 * Remembers a startFlow call made before layout, so setupViews can start the flow then.
	 */
	private boolean startRequested;
	
	public HomeLayout(Context context) {
		this(context, null);
	}
	public HomeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		layoutReady = false;
		startRequested = false;
		
		dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_dot);
		
		// The items are made before addChildViews so the flow view receives the full list when it
		// is created.
		for(int i = 0; i < 42; ++ i) {
			shapeEntities.add( createShapeEntity());
		}
		
		addChildViews(context); 
	}

	private ImageView createImageView(int resId){
		ImageView view = new ImageView(getContext());
		view.setImageResource(resId);
		return view;
	}
	private void addChildViews(Context context) {
		LayoutParams params;

		params = createLayoutParams();
		choice1View = createImageView(R.drawable.fy_main_choice1);
		addView(choice1View, params);
		
		params = createLayoutParams();
		choice2View = createImageView(R.drawable.fy_main_choice2);
		addView(choice2View, params);
		
		params = createLayoutParams();
		// The drawable is an animation resource; setupViews casts it to AnimationDrawable and
		// starts it.
		circleView = createImageView(R.anim.fy_main_circle);
		addView(circleView, params);
		
		params = createLayoutParams();
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;

		shapeFlowView = new ShapeFlowView(context);
		shapeFlowView.setShapeEntity(shapeEntities);
		addView(shapeFlowView, params);

		choice1View.setOnClickListener(this);
		choice2View.setOnClickListener(this);
		circleView.setOnClickListener(this);
		
	}
	/**
	 * Each item gets a random value in the range [10, 60).
	 */
	private FallingItem createShapeEntity() {
		return new FallingItem(this, Math.random() * 50 + 10);
	}
	private LayoutParams createLayoutParams() {
		FrameLayout.LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Bottom-left gravity turns leftMargin and bottomMargin into offsets from the lower-left
		// corner, which setupViews relies on.
		params.gravity = Gravity.LEFT | Gravity.BOTTOM;
		return params;
	}
	/**
	 * Needs the children's measured sizes, so it only runs from onLayout.
	 */
	private void setupViews(Context context) {
		int screenWidth = getWidth();
		int screenHeight = getHeight();
		int center = (int) (screenWidth/2.f);

		float leftBottom = 120;
		float middleTop = 40;
		float middelBottom = 160;

		float scaleY = screenHeight / 800.f;
		scale = screenWidth / 480.f;
		
		// Centres choice1 in a 40-unit band that starts 120 units up; on an 800-px-high view with
		// a 30-px image this gives 120 + (40 - 30) / 2 = 125.
		int leftBottomMargin = (int) (leftBottom*scaleY + (middleTop*scaleY-choice1View.getHeight())/2.f);
		
		LayoutParams params;
		params = (LayoutParams) choice1View.getLayoutParams();
		params.leftMargin = (int) (center - choice1View.getWidth()/2.f);
		params.bottomMargin = leftBottomMargin;
		choice1View.setLayoutParams(params);

		// choice2 gets the same bottom margin and is centred the same way, so the two images sit
		// at the same spot.
		params = (LayoutParams) choice2View.getLayoutParams();
		params.leftMargin = (int) (center - choice2View.getWidth()/2.f);
		params.bottomMargin = leftBottomMargin;
		choice2View.setLayoutParams(params);
		
		params = (LayoutParams) circleView.getLayoutParams();
		params.leftMargin = (int) (center - circleView.getWidth()/2.f);
		params.bottomMargin = (int) (middelBottom * scaleY);
		circleView.setLayoutParams(params);

		
		// The flow view fills the area above the circle's bottom edge: at height 1600, scaleY is
		// 2, the margin 320 and the flow height 1280.
		int flowViewBottomMargin = (int)(middelBottom * scaleY);
		params = (LayoutParams) shapeFlowView.getLayoutParams();
		params.width = getWidth();
		params.height = getHeight() - flowViewBottomMargin;
		params.bottomMargin = flowViewBottomMargin;
		shapeFlowView.setLayoutParams(params);
		
		Animation showAnim = AnimationUtils.loadAnimation(context, R.anim.fy_main_text);
		choice2View.startAnimation(showAnim);
		
		AnimationDrawable cAnim = (AnimationDrawable) circleView.getDrawable();
		cAnim.start();
		
		layoutReady = true;
		
		if(startRequested) {
			shapeFlowView.start();
		}
	}
	public void pauseFlow() {
		shapeFlowView.pause();
	} 

	public void startFlow() {
		startRequested = true;
		
		if(layoutReady) {
			shapeFlowView.start();
		}
	}
	
	@Override
	public void onClick(View v) {
		mainClickListener.onViewChanged(v);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		Logger.e("layout home layout: is changed=" + changed);
		// Only a changed layout re-runs setupViews, so the placement and the animations restart
		// only when size or position changes.
		if(changed) {
			setupViews(getContext());
		}
	}
	public void setOnMainClicklistener(OnViewListener l) {
		mainClickListener = l;
	}
}
