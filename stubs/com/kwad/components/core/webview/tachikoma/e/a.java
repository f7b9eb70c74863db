// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.tachikoma.e.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.tachikoma.e;

public class a {
    public a() { }
    public static java.lang.Object uV() { return null; }
}
