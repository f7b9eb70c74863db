// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.imageloader.ImageLoaderInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo implements com.kwad.sdk.core.JsonModel {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
    public ImageLoaderInfo() { }
}
