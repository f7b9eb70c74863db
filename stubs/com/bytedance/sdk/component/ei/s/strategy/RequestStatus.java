// Stand-in for com.bytedance.sdk.component.ei.s.strategy.RequestStatus, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.ei.s.strategy;

public class RequestStatus {
    public RequestStatus() {}
    public java.lang.String getSequence() { return null; }
    public boolean isFinished() { return false; }
    public boolean isSuccess() { return false; }
    public void setMessage(java.lang.String a0) {}
    public void setSuccess(boolean a0) {}
}
