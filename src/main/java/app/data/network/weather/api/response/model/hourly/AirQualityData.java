package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

import java.util.List;

public final class AirQualityData {
    @iIl11ii1lII1_2("pm25")
    private List<Object> pm25;
    @iIl11ii1lII1_2("aqi")
    private List<TimedCountryValue> aqi;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(329);
    }

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);

    /**
     * Returns a List of TimedCountryValue, each wrapping a RegionalValue; any level may be null if
     * never assigned.
     */
    public final native List<TimedCountryValue> iLiLLi1I();
}
