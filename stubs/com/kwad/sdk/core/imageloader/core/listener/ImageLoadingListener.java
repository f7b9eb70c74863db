// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.imageloader.core.listener;

public class ImageLoadingListener {
    public ImageLoadingListener() { }
    public boolean onDecode(java.lang.String a0, java.io.InputStream a1, com.kwad.sdk.core.imageloader.core.decode.DecodedResult a2) { return false; }
    public void onLoadingCancelled(java.lang.String a0, android.view.View a1) { }
    public void onLoadingComplete(java.lang.String a0, android.view.View a1, com.kwad.sdk.core.imageloader.core.decode.DecodedResult a2) { }
    public void onLoadingFailed(java.lang.String a0, android.view.View a1, com.kwad.sdk.core.imageloader.core.assist.FailReason a2) { }
    public void onLoadingStarted(java.lang.String a0, android.view.View a1) { }
}
