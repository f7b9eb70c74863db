/*
 * One hourly sky-condition sample held as two strings, a value and a datetime, filled by Gson.
 * IxviRo returns the value and iLiLLi1I returns the datetime, so callers can pair each condition
 * with its time. Equality and hashing use both strings.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class SkyconReading {
    @SerializedName("value")
    private String value;
    @SerializedName("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(17);
    }

    public final String IxviRo() {
        // May be null when the entry had no "value" key.
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkyconReading)) {
            return false;
        }
        SkyconReading that = (SkyconReading) obj;
        // Objects.equals lets two readings that share a null field compare equal instead of
        // throwing.
        return java.util.Objects.equals(value, that.value)
                && java.util.Objects.equals(datetime, that.datetime);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, datetime);
    }

    public final String iLiLLi1I() {
        // The datetime is returned as the raw JSON string and is not parsed here.
        return datetime;
    }

    @Override
    public String toString() {
        return "SkyconReading(value=" + value + ", datetime=" + datetime + ")";
    }
}
