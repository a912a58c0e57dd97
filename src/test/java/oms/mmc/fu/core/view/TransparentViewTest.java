/*
 * Opens a test screen whose timer fades a TransparentView in and out again, then renders the view
 * into a 300×300 bitmap to check its dimmed frame and clear centre. Native graphics mode makes
 * pixel alpha readable.
 */
package oms.mmc.fu.core.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.ui.TestActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransparentViewTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void testScreenFadesTheDimmedFrameInAndOut() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        TransparentView view = activity.findViewById(R.id.fy_test_id);
        // The view starts fully transparent.
        assertEquals(0f, view.getAlpha(), 0f);

        // The real sleep lets the wall-clock timer fire; looper idles then run the fades.
        Thread.sleep(2500); // the screen's timer waits 2 s
        idle(4000);
        // After 4 s of looper time the view is fully shown, within 0.05.
        assertEquals(1f, view.getAlpha(), 0.05f);
        idle(4500);
        // A further 4.5 s fades it back out.
        assertEquals(0f, view.getAlpha(), 0.05f);

        // a dimmed frame 72 px wide around a clear hole
        Bitmap screen = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // An explicit 300×300 layout makes the frame's size relative to the bitmap's size.
        view.layout(0, 0, 300, 300);
        // Calling draw directly paints the content without the view's own alpha property, which a
        // parent applies, so the frame shows even though the view has faded to 0.
        view.draw(new Canvas(screen));
        // The points 10 px from the left edge and 10 px from the bottom lie inside the 72 px frame
        // and carry its 0xb2 alpha; the middle pixel at 150,150 is in the clear hole.
        assertEquals(0xb2, Color.alpha(screen.getPixel(10, 150)));
        assertEquals(0xb2, Color.alpha(screen.getPixel(150, 290)));
        assertEquals(0, Color.alpha(screen.getPixel(150, 150)));
    }
}
