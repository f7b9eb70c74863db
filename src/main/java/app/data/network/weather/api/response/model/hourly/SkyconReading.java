package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class SkyconReading {
    @iIl11ii1lII1_2("value")
    private String value;
    @iIl11ii1lII1_2("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(17);
    }

    /**
     * Both getters and both fields are String, so the types alone do not tell the getters apart;
     * either may return null.
     */
    public final native String IxviRo();

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native String iLiLLi1I();

    @Override
    public native String toString();
}
