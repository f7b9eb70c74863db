// Stand-in for com.bytedance.sdk.openadsdk.core.endcard.web.ReportJsHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.endcard.web;

public class ReportJsHandler {
    public ReportJsHandler() {}
}
