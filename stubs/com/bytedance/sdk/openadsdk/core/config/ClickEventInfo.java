// Stand-in for com.bytedance.sdk.openadsdk.core.config.ClickEventInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ClickEventInfo {
    public ClickEventInfo() {}
    public static class Builder {
        public Builder() {}
        public Builder downX(java.lang.Object a0) { return this; }
        public Builder downY(java.lang.Object a0) { return this; }
        public Builder upX(java.lang.Object a0) { return this; }
        public Builder upY(java.lang.Object a0) { return this; }
        public Builder downTime(java.lang.Object a0) { return this; }
        public Builder upTime(java.lang.Object a0) { return this; }
        public Builder adX(java.lang.Object a0) { return this; }
        public Builder adY(java.lang.Object a0) { return this; }
        public Builder adWidth(java.lang.Object a0) { return this; }
        public Builder adHeight(java.lang.Object a0) { return this; }
        public Builder extraInfo(java.lang.Object a0) { return this; }
        public Builder viewTag(java.lang.Object a0) { return this; }
        public Builder sdkEdition(java.lang.Object a0) { return this; }
        public Builder dynamicShowType(java.lang.Object a0) { return this; }
        public Builder extraData(java.lang.Object a0) { return this; }
        public Builder touchRecords(java.lang.Object a0) { return this; }
        public Builder inputSource(java.lang.Object a0) { return this; }
        public com.bytedance.sdk.openadsdk.core.config.ClickEventInfo build() { return new com.bytedance.sdk.openadsdk.core.config.ClickEventInfo(); }
    }
}
