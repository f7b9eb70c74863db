// Stand-in for com.bytedance.sdk.component.loader.model.LoadResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.model;

public class LoadResponse {
    public LoadResponse() {}
    public void setStats(com.bytedance.sdk.component.loader.model.LoadStats a0) {}
}
