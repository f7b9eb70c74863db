/*
 * A dated text entry from the daily model with three strings, desc, index and date, all filled by
 * Gson. iLiLLi1I returns desc. index is declared as a String, so Gson keeps it as text.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class DatedNote {
    @SerializedName("desc")
    private String desc;
    @SerializedName("index")
    private String index;
    @SerializedName("date")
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
        // Null strings hash as 0, so a note with all three fields missing hashes to 1, then 31,
        // then 961, then 29791.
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
        // All three strings are compared with Objects.equals, so a missing field equals another
        // missing field but not an empty string.
        return java.util.Objects.equals(desc, that.desc)
                && java.util.Objects.equals(index, that.index)
                && java.util.Objects.equals(date, that.date);
    }

    public final String iLiLLi1I() {
        // May be null when the note had no "desc" key.
        return desc;
    }
}
