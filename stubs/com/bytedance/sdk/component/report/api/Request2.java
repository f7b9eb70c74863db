// Stand-in for com.bytedance.sdk.component.report.api.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class Request2 {
    public Request2() {}
}
