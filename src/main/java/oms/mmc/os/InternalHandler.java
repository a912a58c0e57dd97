package oms.mmc.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers results (what 1) and progress (what 2) to the task on the main thread, whichever
 * thread first loads AsyncTask.
 */
class InternalHandler extends Handler {

    InternalHandler() {
        // Bound to the main looper, not the creating thread's, so callbacks always run on the UI
        // thread.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        AsyncTaskResult result = (AsyncTaskResult) msg.obj;
        switch (msg.what) {
        case 1:
            // A result message carries its single value in mData[0]. Other what values are
            // ignored.
            result.mTask.finish(result.mData[0]);
            break;
        case 2:
            result.mTask.onProgressUpdate(result.mData);
            break;
        }
    }
}
