package app.data.remote.source.weather.api.model.daily;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class DatedNote {
    @iIl11ii1lII1_2("desc")
    private String desc;
    @iIl11ii1lII1_2("index")
    private String index;
    @iIl11ii1lII1_2("date")
    private String date;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(9);
    }

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);

    /**
     * Declared String, so null is not ruled out; callers should allow for it.
     */
    public final native String iLiLLi1I();
}
