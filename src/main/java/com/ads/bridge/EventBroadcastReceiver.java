/*
 * A broadcast receiver whose onReceive is native; ReceiveRunnable carries a receiver of this type
 * together with an Intent and a Context.
 */
package com.ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.util.j89QGnao;

public class EventBroadcastReceiver extends BroadcastReceiver {
    static {
        j89QGnao.classes3Init0(2359);
    }

    @Override
    public native void onReceive(Context context, Intent intent);

}
