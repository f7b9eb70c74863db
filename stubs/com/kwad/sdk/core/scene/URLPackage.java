// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.scene.URLPackage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.scene;

public class URLPackage implements com.kwad.sdk.core.JsonModel {
    public java.lang.String identity;
    public int page;
    public URLPackage() { }
}
