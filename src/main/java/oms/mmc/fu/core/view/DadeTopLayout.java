/*
 * Shows named markers on a fixed background, one tappable label and one point image per entry of
 * the dadeNames style attribute, and reports which label is selected. addItems adds the children
 * in label-then-point pairs, so label i is child 2i and its point is 2i+1. layoutChildren, onClick
 * and setSelection all rely on that order. layoutChildren places the pairs on a three-by-three
 * grid scaled from a 458x243 reference, and the constructor registers a pre-draw listener holding
 * this layout. Selecting a label starts the fy_dade_bai animation on it, stops it on the others
 * and passes the label's index to the OnPositionListener.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import oms.mmc.fu.core.R;
import oms.mmc.widget.FontTextView;

public class DadeTopLayout extends FrameLayout implements View.OnClickListener {
	/**
	 * Shared by all instances; created once from the asset named by the fy_font string, and left
	 * null when that string is empty.
	 */
	private static Typeface typeface = null;
	private Animation selectAnimation;
	/**
	 * The first row holds three x centres and the second three y positions, in reference pixels,
	 * so together they cover nine labels at most.
	 */
	private static final int[][] POSITIONS = { { 94, 228, 366 }, { 33, 102, 170 } };
	private CharSequence[] labels = null;
	private OnPositionListener onItemSelectedListener = null;

	/**
	 * The last view passed to onClick; repeat taps on it are ignored.
	 */
	private View selectedView = null;

	public DadeTopLayout(Context context) {
		this(context, null);
	}

	public DadeTopLayout(Context context, AttributeSet attr) {
		super(context, attr);
		setBackgroundResource(R.drawable.fy_dade_top_background);
		// Labels come from the dadeNames attribute, with dadeTopViewStyle as the default style;
		// when none are given, labels is null and no children are added.
		TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.DadeTopViewStyle,
				R.attr.dadeTopViewStyle, 0);
		labels = ta.getTextArray(R.styleable.DadeTopViewStyle_dadeNames);
		ta.recycle();

		String tf = getResources().getString(R.string.fy_font);
		if (!TextUtils.isEmpty(tf) && typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(), tf);
		}

		selectAnimation = AnimationUtils.loadAnimation(context, R.anim.fy_dade_bai);
		addItems(context);
		getViewTreeObserver().addOnPreDrawListener(new TopLayoutPreDrawListener(this));
	}

	/******************************************************************************************
	 * 
	 * PRIVATE
	 * 
	 ******************************************************************************************/

	final void layoutChildren() {
		int width = getWidth();
		int height = getHeight();
		// Halving the child count gives the number of label/point pairs.
		int len = getChildCount() / 2;
		// POSITIONS are given for a 458x243 background and scaled to the actual size
		float wrate = (width / 458f);
		float hrate = (height / 243f);
		for (int i = 0; i < len; i++) {
			// Items fill rows of three, so index 4 is column 1, row 1. With a 916x486 view both
			// rates are 2, giving posX 456 and posY 204.
			int xIndex = i % 3;
			int yIndex = i / 3;
			float posX = POSITIONS[0][xIndex] * wrate;
			int posY = (int) (POSITIONS[1][yIndex] * hrate);
			View label = getChildAt(i * 2);
			LayoutParams params = (LayoutParams) label.getLayoutParams();
			// The label is centred on posX using its current width, so it must already be laid out
			// to land correctly; its height becomes 40 reference pixels scaled by hrate.
			params.leftMargin = (int) (posX - label.getWidth() / 2f);
			params.topMargin = posY;
			params.height = (int) (40 * hrate);
			label.setLayoutParams(params);

			View point = getChildAt(i * 2 + 1);
			params = (LayoutParams) point.getLayoutParams();
			params.leftMargin = (int) (posX - point.getWidth() / 2f);
			// The point is centred on (posX, posY), which is the top centre of its label.
			params.topMargin = (int) (posY - point.getHeight() / 2f);
			point.setLayoutParams(params);
		}
	}

	private void addItems(Context context) {
		if (labels != null) {
			for (CharSequence label : labels) {
				FontTextView lable = createLabel(context);
				lable.setText(label);
				lable.setOnClickListener(this);
				// The label must be added before its point, because index math elsewhere assumes
				// even children are labels; only labels get the click listener.
				addView(lable, createParams(context));
				addView(createPoint(context), createParams(context));
			}
		}
	}

	private FontTextView createLabel(Context context) {
		FontTextView label = new FontTextView(context);
		label.setBackgroundResource(R.drawable.fy_dade_top_board);
		label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		label.setTextColor(context.getResources().getColor(R.color.fy_dade_top));
		label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		if (typeface != null) {
			label.setTypeface(typeface);
		}
		return label;
	}

	private ImageView createPoint(Context context) {
		ImageView point = new ImageView(context);
		point.setImageResource(R.drawable.fy_dade_top_point);
		return point;
	}

	private LayoutParams createParams(Context context) {
		// The height is 45 px until layoutChildren rescales the label heights; points keep 45 px.
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, 45);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		return params;
	}

	/******************************************************************************************
	 * 
	 * EVENT
	 * 
	 ******************************************************************************************/

	@Override
	public void onClick(View v) {
		// A tap on the already selected view is ignored, so the animation does not restart and the
		// listener is not called twice.
		if (v != selectedView) {
			selectedView = v;

			int len = getChildCount() / 2;
			for (int i = 0; i < len; i++) {
				View item = getChildAt(i * 2);
				// The listener receives i, the label's index in labels, not its child index.
				if (item == v) {
					item.startAnimation(selectAnimation);
					if (onItemSelectedListener != null) {
						onItemSelectedListener.onPositionChanged(i);
					}
				} else {
					item.clearAnimation();
				}
			}
		}
	}

	/******************************************************************************************
	 * 
	 * PUBLIC
	 * 
	 ******************************************************************************************/

	public void setOnItemSelectedListener(OnPositionListener listener) {
		onItemSelectedListener = listener;
	}

	/**
	 * Maps a label index to child position*2 and selects it as a tap would, with the same repeat
	 * check. An out-of-range position gives null from getChildAt, which clears every animation
	 * without a callback, or does nothing if nothing is selected yet.
	 */
	public void setSelection(int position) {
		onClick(getChildAt(position * 2));
	}
}
