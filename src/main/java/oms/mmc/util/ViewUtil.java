package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Finding views by id, with or without a click listener, and dip to pixels.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * The cast is unchecked. A view of another type fails with ClassCastException where the caller
     * assigns the result, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /** Finds the view with this id under parent, gives it the listener and returns it. */
    public static View findViewWithClick(View parent, int id, View.OnClickListener listener) {
        // The id must name a view under parent. findViewById returns null otherwise, and the next
        // line then throws NullPointerException.
        View view = parent.findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    /** Gives the listener to the activity's view with this id. */
    public static void setOnClickListener(Activity activity, int id, View.OnClickListener listener) {
        // As above, the activity must hold a view with this id.
        activity.findViewById(id).setOnClickListener(listener);
    }

    /** Pixels for dip on this screen, rounded. */
    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds positive values half up. For example, 3 dip at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
