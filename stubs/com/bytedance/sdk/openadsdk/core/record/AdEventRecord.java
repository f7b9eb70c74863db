// Stand-in for com.bytedance.sdk.openadsdk.core.record.AdEventRecord, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.record;

public class AdEventRecord {
    public AdEventRecord() {}
    public AdEventRecord(boolean a0) {}
    public void setCode(int a0) {}
    public void setMediaSource(java.lang.Object a0) {}
    public void setSlotPosition(java.lang.Object a0) {}
    public void setType(java.lang.String a0) {}
    public void setUniqueId(java.lang.Object a0) {}
}
