/*
 * Declares two preload entry points: one with a context and a MapCallback that receives a
 * string-to-integer map, and one with no arguments.
 */
package app.sdk.lifecycle;

import android.content.Context;

import com.sdk.ad.internal.api.callback.MapCallback;

public interface AdPreloader {
    void loadWithCallback(Context activity, MapCallback callback);

    void load();
}
