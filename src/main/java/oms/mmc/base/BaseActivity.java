package oms.mmc.base;

import android.content.Intent;
import android.os.Bundle;

/**
 * A host-bound helper with the screen's lifecycle: the host activity forwards its onCreate,
 * onActivityResult and onDestroy to it. Not an Android activity itself.
 */
public abstract class BaseActivity extends BasePresenter {

    /**
     * Empty defaults; a subclass overrides only the callbacks its host forwards and it needs.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }
}
