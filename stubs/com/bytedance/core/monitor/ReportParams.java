// Stand-in for com.bytedance.core.monitor.ReportParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.core.monitor;

public interface ReportParams {
    public default java.lang.String getAppKey() { return null; }
    public default java.util.Map<java.lang.String, java.lang.Object> getCommonParams() { return null; }
    public default java.lang.String getDeviceId() { return null; }
    public default java.util.List<java.lang.String> getExtraList() { return null; }
    public default java.util.Map<java.lang.String, java.lang.Object> getExtraParams() { return null; }
    public default java.lang.String getExtraText() { return null; }
    public default java.util.Map<java.lang.String, java.lang.Integer> getIntParams() { return null; }
}
