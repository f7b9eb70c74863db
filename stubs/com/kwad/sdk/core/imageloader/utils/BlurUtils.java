// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.imageloader.utils.BlurUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.imageloader.utils;

public class BlurUtils {
    public BlurUtils() { }
    public static android.graphics.Bitmap stackBlur(android.graphics.Bitmap a0, int a1, boolean a2) { return null; }
}
