package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class PrecipitationReading {
    @iIl11ii1lII1_2("probability")
    private int probability;
    @iIl11ii1lII1_2("value")
    private double value;
    @iIl11ii1lII1_2("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(178);
    }

    /**
     * iLiLLi1I returns int and IxviRo returns double; both are primitives, so neither result can
     * be null.
     */
    public final native double IxviRo();

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native int iLiLLi1I();

    @Override
    public native String toString();
}
