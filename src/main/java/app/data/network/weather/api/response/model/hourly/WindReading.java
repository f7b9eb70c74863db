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
    public String toString() {
        return "WindReading(direction=" + direction + ", speed=" + speed + ", datetime=" + datetime + ")";
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(direction, speed, datetime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindReading)) {
            return false;
        }
        WindReading that = (WindReading) obj;
        return Double.compare(direction, that.direction) == 0
                && Double.compare(speed, that.speed) == 0
                && java.util.Objects.equals(datetime, that.datetime);
    }

    /**
     * One double getter for a class with two double fields; its native body, not its name, fixes
     * what it returns.
     */
    public final double iLiLLi1I() {
        return speed;
    }
}
