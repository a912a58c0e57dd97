/*
 * Renders SimpleAnimView with native graphics into a bitmap. A ChartView element added to its
 * DrawManager before layout is drawn once the view has a size, and reset removes it so nothing is
 * drawn.
 */
package oms.mmc.widget.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import oms.mmc.app.peach.view.ChartView;
import oms.mmc.widget.graphics.draw.DrawManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleAnimViewTest {

    private static Bitmap draw(View view) {
        // The bitmap takes the view's size, so this must only run after layout; createBitmap
        // rejects a width or height of zero.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen;
    }

    @Test
    public void weekChartIsBuiltOnceTheViewHasItsSizeAndResetClearsIt() {
        SimpleAnimView view = new SimpleAnimView(RuntimeEnvironment.getApplication());
        // as the reading page does it, before the view is laid out
        DrawManager manager = view.getDrawManager();
        manager.reset();
        manager.putParam("margin", 10);
        manager.putParam("yunshi_piont", new int[]{1, 2, 3, 4, 5, 3, 2});
        manager.addElement(new ChartView());
        // Before layout the manager's width is 0, because it takes its size from the view.
        assertEquals(0, manager.getWidth());

        view.layout(0, 0, 300, 160);
        Bitmap screen = draw(view);
        // Row 3 lies near the top of the 160-pixel-high view.
        assertEquals(Color.WHITE, screen.getPixel(150, 3));       // the chart's background
        // Row 150 lies near the bottom.
        assertNotEquals(Color.WHITE, screen.getPixel(150, 150));  // the x axis
        assertEquals(300, manager.getWidth());

        manager.reset();
        // After reset the pixel is 0, fully transparent, because nothing is drawn.
        assertEquals(0, draw(view).getPixel(150, 3));
    }
}
