package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class RegionalValue {
    @iIl11ii1lII1_2("usa")
    private double usa;
    @iIl11ii1lII1_2("chn")
    private double chn;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(318);
    }

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);

    /**
     * Primitive double return, never null; an unassigned double field reads as 0.0, the same as a
     * real zero.
     */
    public final native double iLiLLi1I();
}
