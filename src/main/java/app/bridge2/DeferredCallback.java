package app.bridge2;

import android.support.util.j89QGnao;

import api.ActivityHost;
import api.AdLoader;
import api.AdSceneSet;

import kotlinx.coroutines.CompletableDeferred;

/**
 * AdLoader whose success and failure handlers are native. The deferred is set once at construction
 * and never reassigned.
 */
public final class DeferredCallback implements AdLoader {
    public final CompletableDeferred deferred;

    static {
        j89QGnao.classesInit0(93);
    }

    public DeferredCallback(CompletableDeferred d) { this.deferred = d; }

    @Override
    public native void onSuccess(AdSceneSet set, ActivityHost activity);

    @Override
    public native void onFailure(AdSceneSet set, Throwable t);
}
