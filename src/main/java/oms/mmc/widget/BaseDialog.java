package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog in the given style whose content is a layout set by setContentLayout.
 */
public class BaseDialog extends Dialog {
    /**
     * Package-private so CustomDialog can point it at content placed inside its own frame.
     */
    View contentView;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Inflates the layout and shows it as the dialog's content.
     */
    public void setContentLayout(int layoutId) {
        // With a null root, the layout's own layout_ attributes are dropped. setContentView then
        // gives it the window's default params.
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(contentView);
    }

    /**
     * The view inflated by setContentLayout, null before.
     */
    public View getContentView() {
        return contentView;
    }
}
