/*
 * Runs a UriRequest after its own delay on one shared background thread, wrapping it in a
 * TaskRunnable.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import android.os.Handler;
import android.os.HandlerThread;

import app.base.text.codec.decode.ByteArrayStringDecoder;
import app.core2.Logger2;

public class DelayedTaskScheduler {

    public static Handler handler;

    public static void schedule(UriRequest task) {
        long delayRemaining = task.delayMillis;
        // A delay of zero or less posts nothing.
        if (delayRemaining > 0L) {
            if (handler == null) {
                synchronized (DelayedTaskScheduler.class) {
                    // Checked again under the class lock so two first callers start only one
                    // thread and Handler.
                    if (handler == null) {
                        HandlerThread ht = new HandlerThread(ByteArrayStringDecoder.decode(new byte[0], 193));
                        ht.start();
                        handler = new Handler(ht.getLooper());
                    }
                }
            }
            Logger2.DEFAULT.debug(ByteArrayStringDecoder.decode(new byte[0], 12), task.id, delayRemaining);
            handler.postDelayed(new TaskRunnable(task), delayRemaining);
        }
    }
}
