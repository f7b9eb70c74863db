package ad.agent;

import app.controller.ResultHandler;

import android.support.util.j89QGnao;

public class ListenerAdapter implements ResultHandler.Listener {

    static {
        j89QGnao.classes3Init0(1304);
    }

    public ListenerAdapter(BaseAdAgent host) {
    }

    @Override
    public native void onSuccess();

    @Override
    public native void onFailure();

}
