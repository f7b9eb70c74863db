package app.data.remote.source.weather.api.model.daily;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class CountryPair {
    @iIl11ii1lII1_2("usa")
    private double usa;
    @iIl11ii1lII1_2("chn")
    private double chn;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(220);
    }

    /**
     * Both accessors return primitive double, never null; a double field never assigned reads as
     * 0.0.
     */
    public final native double IxviRo();

    @Override
    public native String toString();

    @Override
    public native boolean equals(Object obj);

    public final native double iLiLLi1I();

    @Override
    public native int hashCode();
}
