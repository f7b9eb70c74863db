package app.data.remote.source.weather.api.model.daily;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

import java.util.List;

public final class AirQualityReport {
    @iIl11ii1lII1_2("pm25")
    private List<Object> pm25;
    @iIl11ii1lII1_2("aqi")
    private List<DailyAqiEntry> aqi;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(246);
    }

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    /**
     * Declared as a List, so null is not ruled out; a List field never assigned is null. Check
     * before iterating.
     */
    public final native List<DailyAqiEntry> iLiLLi1I();

    @Override
    public native boolean equals(Object obj);
}
