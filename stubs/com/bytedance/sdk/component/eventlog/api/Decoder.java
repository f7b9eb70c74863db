// Stand-in for com.bytedance.sdk.component.eventlog.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.api;

public class Decoder {
    public Decoder() {}
    public java.util.concurrent.Executor getDefaultExecutor() { return null; }
    public java.util.concurrent.Executor getPriorityExecutor() { return null; }
    public java.lang.Object getStatus(java.lang.Object a0) { return null; }
    public void onUploadFinished() {}
}
