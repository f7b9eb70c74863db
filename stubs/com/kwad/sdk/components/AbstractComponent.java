// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.AbstractComponent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public class AbstractComponent {
    public AbstractComponent() { }
    public java.lang.Class getComponentsType() { return null; }
    public com.kwad.sdk.core.crypto.RequestSecurity getRequestSecurity() { return null; }
    public java.lang.String getSafeDeviceId() { return null; }
    public void init(android.content.Context a0) { }
    public int priority() { return 0; }
    public void setEgid(java.lang.String a0) { }
    public void setEgidTime(long a0) { }
}
