package app.nav.routes;

import android.content.Context;
import android.support.util.j89QGnao;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.storage.prefs.sync.SyncTask;

/**
 * Registered with ARouter under this path, so the router builds it on lookup; both SyncTask
 * methods, init with a Context and iLLI1lIiLl, are native.
 */
@Route(path = "/openlib/wall/d")
public final class WallRouteModule implements SyncTask {

    static {
        j89QGnao.classes3Init0(2176);
    }

    @Override
    public native void init(Context context);

    @Override
    public native void iLLI1lIiLl();
}
