/*
 * Builds a dialog from a fixed alert layout and fills its content area on demand. It sends the two
 * buttons' clicks and the dialog's cancel to a single DialogButtonListener, and only forwards them
 * once setButtons has stored one.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import oms.mmc.R;

/**
 * A content dialog with an optional confirm/cancel button pair below the content, and a data
 * object for the caller. The buttons show once setButtons has named them.
 */
public class CustomDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnCancelListener {
    private final ViewGroup contentLayout;
    final Button positiveButton;
    final Button negativeButton;
    private DialogButtonListener buttonListener;
    private Object data;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.oms_mmc_dialog_alert);
        contentLayout = (ViewGroup) findViewById(R.id.g_alertdialog_content_layout);
        positiveButton = (Button) findViewById(R.id.g_alertdialog_left_btn);
        negativeButton = (Button) findViewById(R.id.g_alertdialog_right_btn);
        // Both buttons share this listener, and onClick tells them apart by identity, so any view
        // other than positiveButton counts as cancel.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // The dialog is its own cancel listener, so a later setOnCancelListener call would replace
        // it and stop onCloseClick.
        setOnCancelListener(this);
    }

    /**
     * Puts the layout above the buttons.
     */
    @Override
    public void setContentLayout(int layoutId) {
        // Clearing first makes a second call replace the content instead of stacking it.
        contentLayout.removeAllViews();
        // The layout is inflated against the container without attaching it, which keeps its own
        // layout params, and is then added explicitly.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, contentLayout, false);
        contentLayout.addView(view);
        contentView = view;
    }

    /**
     * Shows the two buttons with these texts; their clicks go to the listener.
     */
    public void setButtons(int confirmText, int cancelText, DialogButtonListener listener) {
        positiveButton.setText(confirmText);
        negativeButton.setText(cancelText);
        positiveButton.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        buttonListener = listener;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        if (buttonListener == null) {
            return;
        }
        if (v == positiveButton) {
            buttonListener.onConfirmClick(v);
        } else {
            buttonListener.onCancelClick(v);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (buttonListener != null) {
            // No button was pressed, so the listener gets getContentView() instead of a button
            // view.
            buttonListener.onCloseClick(getContentView());
        }
    }
}
