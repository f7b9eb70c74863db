/*
 * Declares nine methods: init with a Context, loadAd taking two strings and a ProgressCallback,
 * show and release, setters for debug, timeout and a ValueCallback2, plus getState returning an
 * int and getValue returning a string for a string argument.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.ProgressCallback;
import com.sdk.ad.internal.api.callback.extra.ValueCallback2;

import android.content.Context;

public abstract interface ViewRenderer {
    public abstract void loadAd(String paramString1, String paramString2, ProgressCallback paramProgressCallback);

    public abstract void release();

    public abstract void show();

    public abstract int getState();

    public abstract void setValueCallback(ValueCallback2 valueCallback);

    public abstract String getValue(String paramString);

    public abstract void setDebug(boolean paramBoolean);

    public abstract void setTimeout(int paramInt);

    public abstract void init(Context paramContext);
}
