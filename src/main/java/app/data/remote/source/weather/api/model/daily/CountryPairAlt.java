package app.data.remote.source.weather.api.model.daily;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

/**
 * Same usa and chn fields as CountryPair, yet a separate final class; neither type can stand in
 * for the other.
 */
public final class CountryPairAlt {
    @iIl11ii1lII1_2("usa")
    private double usa;
    @iIl11ii1lII1_2("chn")
    private double chn;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(171);
    }

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);
}
