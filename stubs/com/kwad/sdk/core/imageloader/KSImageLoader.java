// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.imageloader.KSImageLoader (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.imageloader;

public class KSImageLoader {
    public static java.lang.Object IMGOPTION_NORMAL;
    public KSImageLoader() { }
    public static void loadAppIcon(android.widget.ImageView a0, java.lang.String a1, com.kwad.sdk.core.response.model.AdTemplate a2, int a3) { }
    public static void loadCircleIcon(android.widget.ImageView a0, java.lang.String a1, android.graphics.drawable.Drawable a2) { }
    public static void loadImage(android.widget.ImageView a0, java.lang.String a1, java.lang.Object a2) { }
    public static void loadImage(java.lang.String a0, com.kwad.sdk.core.response.model.AdTemplate a1, java.lang.Object a2, com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener a3) { }
}
