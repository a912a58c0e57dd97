package oms.mmc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import oms.mmc.R;

/**
 * A TextView that draws with the font asset named by its font attribute (OMSMMCFontText), if any.
 */
public class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the attribute. A FontTextView built from code keeps the
        // default typeface.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);
        String font = ta.getString(R.styleable.OMSMMCFontText_font);
        // getString has already copied the value out, so the array can be recycled before the font
        // is used.
        ta.recycle();
        if (!TextUtils.isEmpty(font)) {
            // The name is a path under assets. createFromAsset throws when no such asset exists.
            setTypeface(Typeface.createFromAsset(context.getAssets(), font));
        }
    }
}
