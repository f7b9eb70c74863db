// Stand-in for the reporting session the Pangle ad SDK's event decoder hands out (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.events.model;

public class Session {
    public Session() {}
    public java.lang.String getRequestId() { return null; }
}
