/*
 * Stores an order for a requested talisman, reloads the catalogue, then marks that talisman as the
 * wallpaper in settings. It then starts the wallpaper service and engine on a 200×300 surface.
 * Drawing one frame into a bitmap must leave a black corner and put the talisman picture's centre
 * pixel at the screen's centre. The order and catalogue reload come before the wallpaper state is
 * saved, and the engine is made visible before drawing.
 */
package oms.mmc.fu.core.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

import oms.mmc.fortunetelling.fate.peach.TestPeachApplication;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.helper.WpSettings;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.order.OrderUtils;
import oms.mmc.order.OrderMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {

    @Test
    public void engineDrawsTheTalismanThatWasSet() {
        Context context = RuntimeEnvironment.getApplication();
        // a requested talisman of type 1, no. 0, and "set as wallpaper" on it
        LingFu fu = new LingFu();
        fu.setType(1);
        fu.setId(0);
        // The flags stored in the order and in the wallpaper settings are read after type, id and
        // setQingfu have been applied.
        fu.setQingfu();
        // The same key serves as the order id, as the stored fuid and as the id passed to
        // saveFuState.
        OrderMap order = OrderMap.newInstance("fu-1", context.getString(R.string.app_id));
        order.putInt("OrderMap_key_order_flags", fu.getFlags());
        order.putString("OrderMap_key_order_fuid", "fu-1");
        OrderUtils.saveOrders(context, Collections.singletonList(order));
        // as the app does after it stores an order: the catalogue loads anew
        LingFuDataManager.getInstance(context).reload();
        // The reload does its work in the background; waiting for it means the catalogue is loaded
        // before the engine reads it.
        TestPeachApplication.awaitBackgroundTasks();
        WpSettings.saveFuState(context, fu.getFlags(), "fu-1");

        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        // Format 0, width 200 and height 300 match the bitmap drawn into below.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 200, 300);
        engine.onVisibilityChanged(true);
        // Two hundred milliseconds of looper time let the work triggered by visibility run before
        // the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Bitmap screen = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        engine.getDrawer().draw(new Canvas(screen));
        Bitmap picture = LingFuDataUtils.loadLingFuBitmap(context, fu);
        // The corner at 3,3 keeps the black background, while the screen's centre pixel must equal
        // the picture's own centre pixel.
        assertEquals(Color.BLACK, screen.getPixel(3, 3));
        assertNotEquals(Color.BLACK, screen.getPixel(100, 150));
        assertEquals(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2), screen.getPixel(100, 150));
        // Hiding the engine ends the test with it no longer visible.
        engine.onVisibilityChanged(false);
    }
}
