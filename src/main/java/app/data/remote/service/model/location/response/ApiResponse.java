package app.data.remote.service.model.location.response;

import android.support.util.j89QGnao;

import app.serialization.json.annotation.JsonField;

/**
 * Response envelope: a numeric status code, a text message, and a payload of type T under the data
 * key.
 */
public final class ApiResponse<T> {
    @JsonField("code") private int code;
    @JsonField("data") private T data;
    @JsonField("msg") private String message;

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
