/*
 * Gson-mapped generic envelope with a status code, a payload of type T and a message; success
 * means the code is exactly 200, and the payload is returned as stored.
 */
package app.data.remote.service.model.location.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
    @SerializedName("code") private int code;
    @SerializedName("data") private T data;
    @SerializedName("msg") private String message;

    static {
        // Native initialization for this class
        j89QGnao.classes2Init0(142);
    }

    public final boolean IxviRo() {
        return code == 200;
    }

    public final T iLiLLi1I() {
        return data;
    }

}
