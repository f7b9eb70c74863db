/*
 * A Runnable that captures an EventBroadcastReceiver together with the Intent and Context of one
 * broadcast, so that work can run later. The three final fields are set once, and run itself is
 * native.
 */
package com.ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.support.util.j89QGnao;

public class ReceiveRunnable implements Runnable {

    public final EventBroadcastReceiver receiver;
    public final Intent intent;
    public final Context context;

    static {
        j89QGnao.classes3Init0(1497);
    }

    public ReceiveRunnable(EventBroadcastReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public native void run();

}
