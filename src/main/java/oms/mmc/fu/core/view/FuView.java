/*
 * Draws user label text over the image in vertical columns read from right to left. setUserLabel
 * stores the label and invalidates the view. onDraw draws the image, then drawLabels builds each
 * label's text with buildLabelText and places it with drawText. The first label's block starts 13
 * px from the right edge. When a next label exists, its block is offset so its last column ends 13
 * px from the left edge, as long as each line fits in one column. Text is black, 14sp, in the
 * typeface named by the font attribute when one is given.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.UserLabel;

/**
 * 灵符提示
 */
public class FuView extends ImageView {
	/**
	 * One paint is used for both measuring and drawing, so column widths and heights follow its
	 * size and typeface.
	 */
	private Paint paint = new Paint();

	private UserLabel userLabel = null;

	public FuView(Context context) {
		this(context, null);
	}

	public FuView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);
		String tf = ta.getString(R.styleable.OMSMMCFontText_font);
		if (!StringUtil.isEmpty(tf)) {
			Typeface typeface = Typeface.createFromAsset(context.getAssets(), tf);
			paint.setTypeface(typeface);
		}
		ta.recycle();

		paint.setColor(Color.BLACK);
		// 14sp is converted to pixels with the display's scaled density, so the text follows the
		// user's font size setting.
		float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
				getResources().getDisplayMetrics());
		Logger.e("fontSize=" + fontSize);
		paint.setTextSize(fontSize);

	}

	/******************************************************************************************
	 * 
	 * PRIVATE
	 * 
	 ******************************************************************************************/

	private String buildLabelText(UserLabel label) {
		// Joins the non-empty name, time and address, each after its own caption and a space, one
		// per line. For example, an empty name with a time and an address gives two lines with no
		// leading newline.
		String content = "";

		if (!TextUtils.isEmpty(label.name)) {
			content = label.labelName + " " + label.name;
		}

		if (!TextUtils.isEmpty(label.time)) {
			content += (TextUtils.isEmpty(content) ? "" : "\n") + label.labelTime + " " + label.time;
		}

		if (!TextUtils.isEmpty(label.addr)) {
			content += (TextUtils.isEmpty(content) ? "" : "\n") + label.labelAddr + " " + label.addr;
		}

		Logger.e("text= " + content);

		return content;
	}

	private void drawLabels(Canvas canvas) {
		if (userLabel == null) {
			Logger.e("[fuView] label is null.");
			return;
		}

		// The column width is the width of one CJK character.
		float textWidth = getTextWidth();
		float padding = 7;
		float halign = 13;

		String text = buildLabelText(userLabel);
		if (!TextUtils.isEmpty(text)) {
			drawText(canvas, text, getWidth() - halign, 0);

			if (userLabel.next != null) {
				text = buildLabelText(userLabel.next);
				if (!TextUtils.isEmpty(text)) {
					// One column per non-empty field, assuming each line fits in a single column.
					int strCount = 0;

					if (!TextUtils.isEmpty(userLabel.next.name)) {
						strCount++;
					}

					if (!TextUtils.isEmpty(userLabel.next.time)) {
						strCount++;
					}

					if (!TextUtils.isEmpty(userLabel.next.addr)) {
						strCount++;
					}

					// Offsets the block so its last column ends halign from the left edge:
					// textWidth 20 and three fields give 87, so the columns start at 67, 40 and
					// 13. padding must match the 7 px column gap used in drawText.
					float rtlWordOffset = strCount * textWidth + padding * (strCount - 1) + halign;
					drawText(canvas, text, rtlWordOffset, 0);
				}

			}
		}
	}

	// Draws the text vertically, one column per line, moving from right to left
	private void drawText(Canvas canvas, String text, float x, float y) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		char[] cs = text.toCharArray();

		float valign = 13;
		float oX = x;
		float oY = y;

		float fWidth = 0;

		// fWidth is measured once, from the first character, and used for every column shift.
		for (char c : cs) {
			String fc = String.valueOf(c);
			if (fWidth == 0) {
				fWidth = paint.measureText(fc);
				oX -= fWidth;
			}

			// A newline starts the next column to the left, fWidth plus 7 px away, back at the
			// top.
			if ("\n".equals(fc)) {
				oY = 0;
				oX -= fWidth + 7;
				continue;
			} else {
				// A space advances only 13 px and the first character in a column is placed 13 px
				// down; any other character advances a full text height.
				if (" ".equals(fc)) {
					oY += valign;
				} else if (oY == 0) {
					oY += valign;
				} else {
					oY += getTextHeight();
				}

				// When a character would pass the bottom margin, it moves to the top of a new
				// column on the left.
				if (oY > getHeight() - getTextHeight() - valign) {
					oY = 0;
					oX -= fWidth + 7;
				}

				// Subtracting the negative ascent turns oY, the glyph's top, into the baseline.
				canvas.drawText(fc, oX, oY - fm.ascent, paint);
			}
		}
	}

	private float getTextHeight() {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Ascent is negative, so this is the full line height, rounded up.
		return (float) Math.ceil(fm.descent - fm.ascent);
	}

	private float getTextWidth() {
		return paint.measureText("字");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.save();
		drawLabels(canvas);
		canvas.restore();
	}

	/******************************************************************************************
	 * 
	 * PUBLIC
	 * 
	 ******************************************************************************************/

	public void setUserLabel(UserLabel label) {
		// Triggers a redraw with the new label; a null label makes drawLabels draw nothing.
		this.userLabel = label;
		invalidate();
	}
}
