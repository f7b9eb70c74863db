// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.e.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.e;

public class a {
    public a() { }
    public static com.kwad.components.core.webview.tachikoma.e.a.UVValue uV() { return null; }
    public static class UVValue {
        public UVValue() { }
        public void aT(int a0) { }
    }
}
