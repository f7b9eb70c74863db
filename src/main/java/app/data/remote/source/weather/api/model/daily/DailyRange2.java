package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class DailyRange2 {
    @SerializedName("date")
    private String date;
    @SerializedName("min")
    private double min;
    @SerializedName("max")
    private double max;
    @SerializedName("avg")
    private double avg;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(153);
    }

    @Override
    public String toString() {
        return "DailyRange2(date=" + date + ", min=" + min + ", max=" + max + ", avg=" + avg + ")";
    }

    /**
     * Returns a primitive double, so never null; an unassigned double field reads as 0.0.
     */
    public final double iLiLLi1I() {
        return avg;
    }

    /**
     * equals and hashCode both live in native code; change them together so equal instances keep
     * equal hash codes.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyRange2)) {
            return false;
        }
        DailyRange2 that = (DailyRange2) other;
        return java.util.Objects.equals(date, that.date)
                && Double.compare(min, that.min) == 0
                && Double.compare(max, that.max) == 0
                && Double.compare(avg, that.avg) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(date, min, max, avg);
    }
}
