package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class TemperatureReading {
    @iIl11ii1lII1_2("value")
    private double value;
    @iIl11ii1lII1_2("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(114);
    }

    @Override
    public native String toString();

    /**
     * Primitive double return: never null, and 0.0 is also what an unassigned double holds.
     */
    public final native double iLiLLi1I();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);
}
