/*
 * Tests SpannableHelper.toSpannable, which turns [label](url) markup into the bare label carrying
 * a ClickableSpan. A link is drawn underlined in the app's link colour. Clicking it starts
 * WebBrowserActivity with the URL as the intent data. Text without complete markup passes through
 * unchanged.
 */
package oms.mmc.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.R;
import oms.mmc.app.peach.activity.WebBrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class SpannableHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects every ClickableSpan over the whole text.
     */
    private static ClickableSpan[] links(SpannableStringBuilder text) {
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    @Test
    public void linkMarkupBecomesAClickableSpanOpeningTheAppBrowser() {
        SpannableStringBuilder text = new SpannableHelper(context)
                .toSpannable("多带[粉水晶](http://m.peachshop.example/a?id=1)，桃花自来。");
        assertEquals("多带粉水晶，桃花自来。", text.toString());
        ClickableSpan[] links = links(text);
        assertEquals(1, links.length);
        // The markup characters are removed, so the span covers the label at its new offsets: two
        // characters precede it and it is three long, giving 2 to 5.
        assertEquals(2, text.getSpanStart(links[0]));
        assertEquals(5, text.getSpanEnd(links[0]));

        TextPaint paint = new TextPaint();
        links[0].updateDrawState(paint);
        assertEquals(context.getResources().getColor(R.color.oms_mmc_link_color), paint.getColor());
        assertTrue(paint.isUnderlineText());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built on a set-up activity so that the activity started by the click can be
        // read from it.
        links[0].onClick(new TextView(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://m.peachshop.example/a?id=1", started.getDataString());
    }

    @Test
    public void onlyCompleteMarkupIsALink() {
        SpannableHelper helper = new SpannableHelper(context);
        SpannableStringBuilder two = helper.toSpannable("[甲](http://a.example/1)与[乙](http://a.example/2)");
        assertEquals("甲与乙", two.toString());
        ClickableSpan[] links = links(two);
        assertEquals(2, links.length);
        assertEquals("乙", two.subSequence(two.getSpanStart(links[1]), two.getSpanEnd(links[1])).toString());

        // A space between ] and (, a space inside the URL, and the empty string all come back
        // unchanged with no spans.
        for (String plain : new String[] { "平常的话。", "[不是链接] (http://a.example)", "[空 格](http://a.example/x y)", "" }) {
            SpannableStringBuilder text = helper.toSpannable(plain);
            assertEquals(plain, text.toString());
            assertEquals(0, links(text).length);
        }
    }
}
