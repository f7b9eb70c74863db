// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.ResourceUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class ResourceUtils {
    public ResourceUtils() { }
    public static int getAppIconId(android.content.Context a0) { return 0; }
    public static int getDrawableId(android.content.Context a0, java.lang.String a1) { return 0; }
    public static android.content.res.Resources getResources(android.content.Context a0) { return null; }
}
