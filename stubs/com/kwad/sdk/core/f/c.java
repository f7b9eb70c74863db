// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.f.c (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.f;

public class c {
    public c() { }
    public c(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) { }
    public void a(java.lang.Object a0) { }
    public void b(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) { }
    public void bc(android.content.Context a0) { }
    public void bd(android.content.Context a0) { }
}
