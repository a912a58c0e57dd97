package oms.mmc.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Plain base screen without the top bar: its window has no system title, the screen draws its own.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before any content view is set, because the window refuses new features once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
