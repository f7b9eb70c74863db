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
    public String toString() {
        return "RegionalValue(usa=" + usa + ", chn=" + chn + ")";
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
        if (!(obj instanceof RegionalValue)) {
            return false;
        }
        RegionalValue that = (RegionalValue) obj;
        return Double.compare(usa, that.usa) == 0
                && Double.compare(chn, that.chn) == 0;
    }

    /**
     * Primitive double return, never null; an unassigned double field reads as 0.0, the same as a
     * real zero.
     */
    public final double iLiLLi1I() {
        return chn;
    }
}
