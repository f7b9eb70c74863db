/*
 * Has the same two-double layout as CountryPair, read from "usa" and "chn", but no accessors. Its
 * values come out through toString, equals and hashCode.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class CountryPairAlt {
    @SerializedName("usa")
    private double usa;
    @SerializedName("chn")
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
        // With both fields at 0.0 the hash is 31*(31+0)+0 = 961, since Double.hashCode(0.0) is 0.
        return java.util.Objects.hash(usa, chn);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A CountryPair holding the same numbers is not an instance of this class, so it compares
        // unequal.
        if (!(obj instanceof CountryPairAlt)) {
            return false;
        }
        CountryPairAlt that = (CountryPairAlt) obj;
        return Double.compare(usa, that.usa) == 0
                && Double.compare(chn, that.chn) == 0;
    }
}
