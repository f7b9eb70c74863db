// Stand-in for the Tencent GDT ad SDK public API: AdError, a load or render error.
package com.qq.e.comm.util;

public class AdError {
    /** Code of a load whose placement id is empty. */
    public static final int INVALID_POS_ID = 4001;
    /** Code of a show before a load or of an ad shown twice. */
    public static final int AD_NOT_READY = 4014;

    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }
}
