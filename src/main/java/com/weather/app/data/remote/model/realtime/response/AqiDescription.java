/*
 * Holds the two text descriptions that Gson reads from the "usa" and "chn" keys inside an
 * air-quality "description" entry; either one stays null when its key is missing.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * AqiDescription 数据对象，在 AirQuality 中使用
 */
public final class AqiDescription {
    @SerializedName("usa")
    private String usaDescription;
    @SerializedName("chn")
    private String chnDescription;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(18);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AqiDescription)) {
            return false;
        }
        AqiDescription that = (AqiDescription) other;
        // Objects.equals treats two null descriptions as equal. hashCode hashes the same two
        // fields in the same order, so equal objects hash alike.
        return java.util.Objects.equals(usaDescription, that.usaDescription)
                && java.util.Objects.equals(chnDescription, that.chnDescription);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(usaDescription, chnDescription);
    }

    @Override
    public String toString() {
        return "AqiDescription(usaDescription=" + usaDescription + ", chnDescription=" + chnDescription + ")";
    }
}
