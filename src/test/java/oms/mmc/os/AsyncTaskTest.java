/*
 * Checks that oms.mmc.os.AsyncTask runs doInBackground off the main thread while progress and the
 * result are delivered on the main looper's thread. Each callback records its thread and value
 * into shared arrays. The test then pumps the main looper until the result lands or a five-second
 * deadline passes.
 */
package oms.mmc.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskTest {

    @Test
    public void runsInTheBackgroundAndDeliversProgressAndResultOnTheMainThread() throws Exception {
        final Thread main = Looper.getMainLooper().getThread();
        // Slots 0, 1 and 2 hold the threads seen by doInBackground, onProgressUpdate and
        // onPostExecute. Arrays let the anonymous task hand values back through final locals.
        final Thread[] threads = new Thread[3];
        final Object[] values = new Object[2];
        new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                threads[0] = Thread.currentThread();
                publishProgress(50);
                return params[0] + "完成";
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                threads[1] = Thread.currentThread();
                values[0] = progress[0];
            }

            @Override
            protected void onPostExecute(String result) {
                threads[2] = Thread.currentThread();
                values[1] = result;
            }
        }.execute("加载");

        // Robolectric does not run the main looper on its own, so the loop idles it repeatedly
        // while the sleep gives the worker time to finish. After five seconds values[1] stays null
        // and the first assertion fails instead of hanging.
        long deadline = System.currentTimeMillis() + 5000;
        while (values[1] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("加载完成", values[1]);
        assertEquals(50, values[0]);
        assertNotSame(main, threads[0]);
        assertSame(main, threads[1]);
        assertSame(main, threads[2]);
    }
}
