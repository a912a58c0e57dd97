package oms.mmc.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import oms.mmc.R;

/**
 * What the app hands to other apps (sharing through the system chooser, mail, the market, the
 * browser, WeChat), and the count of app starts.
 */
public final class ShareUtil {

    private static final String PREFS_START = "oms_mmc_app_start";
    private static final String KEY_START_COUNT = "start_count";
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private ShareUtil() {
    }

    /**
     * Offers text to the apps that take plain text, through the system share chooser headed by
     * title; appName goes as the subject.
     */
    public static void shareText(Context context, String appName, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser itself is started; the toast appears only when even that could not be
        // opened.
        if (!startActivity(context, Intent.createChooser(intent, title))) {
            Toast.makeText(context, R.string.oms_mmc_share_nofound, Toast.LENGTH_SHORT).show();
        }
    }

    /** Recommends the app: its name and its download page, through the share chooser. */
    public static void shareApp(Context context, String appName) {
        // The app name and the package name fill the resource text's placeholders.
        String text = context.getString(R.string.oms_mmc_share_app_text, appName, context.getPackageName());
        shareText(context, appName, context.getString(R.string.oms_mmc_share_title), text);
    }

    /** A mail to the feedback address, its subject naming the app, through the chooser. */
    public static void sendFeedback(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        String subject = context.getString(R.string.oms_mmc_feedback_subject, label);
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.oms_mmc_feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Unlike shareText, this shows no toast; a failed start is only logged.
        startActivity(context, Intent.createChooser(intent, subject));
    }

    /** The app's page in the market for rating; tag names the screen that asks, for the log. */
    public static void rateApp(Context context, String tag) {
        Logger.debug("rate app from", tag);
        openRatePage(context);
    }

    /** The app's page in the market app, or on the web when no market app is installed. */
    public static void openRatePage(Context context) {
        String id = context.getPackageName();
        openMarket(context, "market://details?id=" + id, "https://play.google.com/store/apps/details?id=" + id);
    }

    /** The developer's other apps in the market app, or on the web. */
    public static void openDeveloperPage(Context context) {
        // The query is encoded once, because the same string goes into both the market URI and the
        // web URL.
        String pub = Uri.encode("pub:" + context.getString(R.string.oms_mmc_market_developer));
        openMarket(context, "market://search?q=" + pub, "https://play.google.com/store/search?q=" + pub);
    }

    /** Opens url in the system browser. */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // CATEGORY_BROWSABLE limits the handlers to those that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(context, intent);
    }

    /**
     * Hands a WeChat link (such as http://weixin.qq.com/r/...) to WeChat. False when WeChat is not
     * installed; then, with showTip, the user is told so.
     */
    public static boolean openWeixin(Context context, String url, boolean showTip) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Bound to WeChat's package, so no other app takes the link; without WeChat the start
        // fails and false is returned.
        intent.setPackage(WEIXIN_PACKAGE);
        if (startActivity(context, intent)) {
            return true;
        }
        if (showTip) {
            Toast.makeText(context, R.string.oms_mmc_notfoundweixin, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /** Hands an APK link to the system (browser or download manager); false when none takes it. */
    public static boolean downloadApk(Context context, String url) {
        return startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Counts a start of the app; call once as the app comes up. */
    public static void onAppStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_START, Context.MODE_PRIVATE);
        // Read and increment happen in one edit; commit writes synchronously, so the count
        // survives a crash right after.
        prefs.edit().putInt(KEY_START_COUNT, prefs.getInt(KEY_START_COUNT, 0) + 1).commit();
    }

    /** True while the app runs for the first time: before and during the first counted start. */
    public static boolean isFirstLaunch(Context context) {
        // The count is 0 before onAppStart and 1 during the first run; from the second start on it
        // is 2 or more, and this returns false.
        return context.getSharedPreferences(PREFS_START, Context.MODE_PRIVATE).getInt(KEY_START_COUNT, 0) <= 1;
    }

    /**
     * Fills text into pattern (in the locale of the context); with no pattern the text is taken as
     * it is.
     */
    public static String format(Context context, String pattern, String text) {
        if (pattern == null) {
            return text;
        }
        // Uses the locale of the resources, so the filled text follows the app's configured
        // language rather than the default locale.
        return String.format(context.getResources().getConfiguration().locale, pattern, text);
    }

    private static void openMarket(Context context, String marketUri, String webUrl) {
        if (!startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)))) {
            openInBrowser(context, webUrl);
        }
    }

    /** Starts the intent (as a new task outside an activity); false when no app takes it. */
    private static boolean startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // A start from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or the
            // system throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.warn(e.getMessage(), e);
            return false;
        }
    }
}
