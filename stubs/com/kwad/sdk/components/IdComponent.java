// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.IdComponent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public interface IdComponent {
    default java.lang.Class getComponentsType() { return null; }
    default com.kwad.sdk.core.crypto.RequestSecurity getRequestSecurity() { return null; }
    default java.lang.String getSafeDeviceId() { return null; }
    default void init(android.content.Context a0) { }
    default int priority() { return 0; }
    default void setEgid(java.lang.String a0) { }
    default void setEgidTime(long a0) { }
}
