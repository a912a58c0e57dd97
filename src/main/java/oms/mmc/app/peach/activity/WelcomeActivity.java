package oms.mmc.app.peach.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import oms.mmc.app.peach.sync.SyncManager;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

/**
 * 欢迎页
 * 
 */
public class WelcomeActivity extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peach_welcome_activity_layout);
        // Counts the start, as the talisman splash does: the first-start gift is for the first run only.
        ShareUtil.onAppStart(this);
        
        // Sync work runs only while "async_isfirst" is true. The flag is then set to false, so
        // this block runs at most once.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);// 首次使用软件
        boolean isFirst = mPrefs.getBoolean("async_isfirst", true);
        if (isFirst) {
            SyncManager sync = SyncManager.getInstance(this);
            if (sync.isSynced()) {
                // Old orders still wait for upload: the task uploads them, then starts the sync.
                WelcomePreloadTask welcomePreloadTask = new WelcomePreloadTask(this);
                welcomePreloadTask.execute(sync);
            } else {
                sync.startBackgroundSync();
            }
            mPrefs.edit().putBoolean("async_isfirst", false).commit();
        }
        
        // The main screen is launched after a fixed 2000 ms delay, whatever the sync state.
        new Handler().postDelayed(new WelcomeMainStarter(this), 2000);
    }
    
}
