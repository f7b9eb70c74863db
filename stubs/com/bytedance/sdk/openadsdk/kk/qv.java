// Stand-in for com.bytedance.sdk.openadsdk.kk.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): a plain builder holding a code and a class.
package com.bytedance.sdk.openadsdk.kk;

public class qv {
    private int code;
    private Class<?> type;

    public static qv vf() {
        return new qv();
    }

    public qv vf(int code) {
        this.code = code;
        return this;
    }

    public qv vf(Class<?> type) {
        this.type = type;
        return this;
    }
}
