package oms.mmc.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import oms.mmc.app.peach.activity.WebBrowserActivity;

/**
 * A link of SpannableHelper: drawn in its colour, underlined; a tap opens the url in the app's
 * browser.
 */
class LinkSpan extends ClickableSpan {

    final String url;
    private final int color;

    LinkSpan(String url, int color) {
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // Uses the context of the view that was tapped, so the span needs no context of its own.
        WebBrowserActivity.start(widget.getContext(), url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the underline and the default link colour; the span's own colour then
        // replaces that colour.
        super.updateDrawState(ds);
        ds.setColor(color);
    }
}
