// Stand-in for com.bytedance.sdk.component.dispatch.action.request.ActionRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.dispatch.action.request;

public class ActionRequest {
    public ActionRequest() {}
    public ActionRequest(java.lang.String a0) {}
}
