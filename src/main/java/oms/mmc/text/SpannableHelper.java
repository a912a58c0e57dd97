package oms.mmc.text;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oms.mmc.R;

/**
 * Turns the link markup of resource texts into spans. A link is written {@code [label](url)}: the
 * label stays in the text, in the link colour and underlined, the brackets and the url go, and a tap
 * on the label opens url in the app's browser (the TextView needs LinkMovementMethod). The rest of
 * the text is kept as it is. A url holds no blank and no parenthesis.
 */
public class SpannableHelper {

    private static final Pattern LINK = Pattern.compile("\\[([^\\[\\]]+)\\]\\(([^()\\s]+)\\)");

    private final int linkColor;

    public SpannableHelper(Context context) {
        this.linkColor = context.getResources().getColor(R.color.oms_mmc_link_color);
    }

    public SpannableStringBuilder toSpannable(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = LINK.matcher(text);
        int end = 0;
        while (matcher.find()) {
            // Copies the plain text between the previous link and this one.
            builder.append(text, end, matcher.start());
            // start is a position in builder, not in text, because the dropped brackets and urls
            // shift every later position.
            int start = builder.length();
            builder.append(matcher.group(1));
            builder.setSpan(new LinkSpan(matcher.group(2), linkColor), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            end = matcher.end();
        }
        // The text after the last link, or the whole text when no link matched.
        builder.append(text, end, text.length());
        return builder;
    }
}
