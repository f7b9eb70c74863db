/*
 * Runnable that, when run, passes its stored UriRequest to BatchGroup.handleResult with a string
 * from StringDecoder.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import com.codec.text.decode.StringDecoder;

public final class TaskRunnable implements Runnable {
    public final UriRequest task;

    public TaskRunnable(UriRequest task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BatchGroup.handleResult(this.task, StringDecoder.decode(new byte[0], 228));
    }
}
