// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.ImageInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class ImageInfo {
    public ImageInfo() { }
    public ImageInfo(java.lang.String a0, int a1, int a2, boolean a3, boolean a4) { }
    public java.lang.String url;
    public java.lang.String getUrl() { return url; }
}
