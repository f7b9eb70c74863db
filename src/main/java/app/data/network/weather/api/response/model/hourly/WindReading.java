package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class WindReading {
    @iIl11ii1lII1_2("direction")
    private double direction;
    @iIl11ii1lII1_2("speed")
    private double speed;
    @iIl11ii1lII1_2("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(49);
    }

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);

    /**
     * One double getter for a class with two double fields; its native body, not its name, fixes
     * what it returns.
     */
    public final native double iLiLLi1I();
}
