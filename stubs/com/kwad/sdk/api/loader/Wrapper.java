// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.loader.Wrapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api.loader;

public class Wrapper {
    public Wrapper() { }
    public static void onDestroy(android.content.Context a0) { }
    public static android.content.Context wrapContextIfNeed(android.content.Context a0) { return null; }
}
