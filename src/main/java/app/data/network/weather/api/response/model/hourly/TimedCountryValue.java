package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class TimedCountryValue {
    @iIl11ii1lII1_2("value")
    private RegionalValue value;
    @iIl11ii1lII1_2("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(28);
    }

    @Override
    public native String toString();

    /**
     * Returns the nested RegionalValue type; null is not ruled out, since an unassigned object
     * field is null.
     */
    public final native RegionalValue iLiLLi1I();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);
}
