// Stand-in for com.bytedance.dr.OaidApi, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.dr;

public interface OaidApi {
    public default java.lang.String getName() { return null; }
    public default com.bytedance.dr.OaidApi.Result getOaid(android.content.Context a0) { return null; }
    public default boolean support(android.content.Context a0) { return false; }
    public static class OaidInfo extends com.bytedance.dr.OaidApi.Result {
        public OaidInfo() {}
        public java.lang.Object id;
        public java.lang.Object isTrackLimited;
    }
    public static class Result {
        public Result() {}
        public java.lang.Object id;
        public java.lang.Object oaid;
        public java.lang.Boolean limitAdTracking;
    }
}
