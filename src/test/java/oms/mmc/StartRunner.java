package oms.mmc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import oms.mmc.fortunetelling.fate.peach.PeachApplication;

/**
 * Starts the app as a phone would and shows what is on screen: boots the application from the
 * manifest, starts the launcher activity (WelcomeActivity, or the one named with -Dactivity=), runs
 * the main looper through the splash delay while following the activities the screens start, then
 * prints the class and the visible texts of the activity on screen and saves a picture of it as
 * target/start-&lt;activity&gt;.png.
 * <p>
 * Not a test: its name matches none of surefire's test patterns, so the plain test run skips it.
 * Run it with {@code mvn -B test -Dtest=StartRunner [-Dactivity=<activity class>]}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PeachApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

	private static final String LAUNCHER = "oms.mmc.app.peach.activity.WelcomeActivity";

	@Test
	public void start() throws Exception {
		// An empty property means the launcher activity.
		String name = System.getProperty("activity", "");
		if (name.isEmpty()) {
			name = LAUNCHER;
		}
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("Application: " + app.getClass().getName());
		// The intent the home screen would send for the launcher icon.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, name);

		List<Activity> started = new ArrayList<Activity>();
		started.add(launch(intent));
		// Run the looper 3 s at a time (splash delays; the talisman splash waits on a real-time
		// Timer, so real time passes too), starting what the screens start, until nothing new is
		// started.
		for (int i = 0; i < 10; i++) {
			Thread.sleep(2500);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			// getNextStartedActivity() takes the intent off the queue, so only one start is
			// followed per round and the others wait for later rounds.
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next == null) {
				break;
			}
			// An intent without a component cannot be built by its class name.
			if (next.getComponent() == null) {
				System.out.println("Started, not followed: " + next);
				break;
			}
			started.add(launch(next));
		}

		Activity shown = null;
		// The last activity, in the order started, that is not finishing is taken as the one on
		// screen.
		for (Activity activity : started) {
			System.out.println("Started " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
			if (!activity.isFinishing()) {
				shown = activity;
			}
		}
		if (shown == null) {
			System.out.println("On screen: nothing (every activity finished)");
			return;
		}
		System.out.println("On screen: " + shown.getClass().getName());
		View decor = shown.getWindow().getDecorView();
		printTexts(decor);
		System.out.println("Picture: " + savePicture(decor, shown.getClass().getSimpleName()).getAbsolutePath());
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void printTexts(View view) {
		// isShown() is false when the view or any ancestor is not visible, so hidden subtrees are
		// skipped whole.
		if (!view.isShown()) {
			return;
		}
		// Pages scrolled out of sight are shown but have no visible rectangle.
		if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.toString().trim().length() > 0) {
				System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}

	private static File savePicture(View decor, String name) throws Exception {
		// A decor view that was never laid out is laid out at the display size, because
		// createBitmap throws on a zero width or height.
		if (decor.getWidth() == 0 || decor.getHeight() == 0) {
			DisplayMetrics metrics = decor.getResources().getDisplayMetrics();
			decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
			decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
		}
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File("target", "start-" + name + ".png");
		// The target directory may not exist yet when this class runs on its own.
		file.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			// The stream is closed even if compress throws.
			out.close();
		}
		return file;
	}
}
