package app.data.remote.source.weather.api.model.daily;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class DailyRange {
    @iIl11ii1lII1_2("date")
    private String date;
    @iIl11ii1lII1_2("min")
    private double min;
    @iIl11ii1lII1_2("max")
    private double max;
    @iIl11ii1lII1_2("avg")
    private double avg;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(153);
    }

    @Override
    public native String toString();

    /**
     * Returns a primitive double, so never null; an unassigned double field reads as 0.0.
     */
    public final native double iLiLLi1I();

    /**
     * equals and hashCode both live in native code; change them together so equal instances keep
     * equal hash codes.
     */
    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();
}
