/*
 * Contract for an object that builds, registers and holds an ad view under a parent ViewGroup, and
 * shows a consumer there.
 */
package app.ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.model.AdInfo2;
import app.loader.core.value.Callback2;

public interface AdViewHost {
    View createView(Context context, ViewGroup parent, AdInfo2 adInfo);

    View getView();

    void registerView(Context context, ViewGroup parent, AdInfo2 adInfo);

    void setView(View view);

    /**
     * Gives its outcome as a Boolean through the callback rather than as a return value, so the
     * result can arrive after the call returns.
     */
    void showConsumer(ViewGroup parent, Callback2<Boolean> callback);
}
