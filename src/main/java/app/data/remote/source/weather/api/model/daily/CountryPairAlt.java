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
    public String toString() {
        return "CountryPairAlt(usa=" + usa + ", chn=" + chn + ")";
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(usa, chn);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryPairAlt)) {
            return false;
        }
        CountryPairAlt that = (CountryPairAlt) obj;
        return Double.compare(usa, that.usa) == 0
                && Double.compare(chn, that.chn) == 0;
    }
}
