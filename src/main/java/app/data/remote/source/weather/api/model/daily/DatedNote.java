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
    public String toString() {
        return "DatedNote(desc=" + desc + ", index=" + index + ", date=" + date + ")";
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(desc, index, date);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatedNote)) {
            return false;
        }
        DatedNote that = (DatedNote) obj;
        return java.util.Objects.equals(desc, that.desc)
                && java.util.Objects.equals(index, that.index)
                && java.util.Objects.equals(date, that.date);
    }

    /**
     * Declared String, so null is not ruled out; callers should allow for it.
     */
    public final String iLiLLi1I() {
        return desc;
    }
}
