package oms.mmc.fortunetelling.cn.treasury;

import android.app.Activity;
import android.os.Bundle;

import oms.mmc.util.Logger;

/**
 * Stand-in for the maker's app-recommendation panel (the "treasury" of the maker's other apps,
 * loaded from its server), which can't be had here: it loads nothing and shows nothing, it only
 * logs.
 */
public class TreasuryHelper {

    private final Activity activity;

    public TreasuryHelper(Activity activity) {
        this.activity = activity;
    }

    public void init(Bundle savedInstanceState) {
        Logger.d("TreasuryHelper", "init (stand-in) on " + activity.getClass().getSimpleName());
    }
}
