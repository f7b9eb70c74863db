// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.detail.SceneReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.detail;

public class SceneReporter {
    public SceneReporter() { }
    public static void onLoadResult(com.kwad.sdk.internal.api.SceneImpl a0, int a1) { }
    public static void onLoadStart(com.kwad.sdk.internal.api.SceneImpl a0) { }
    public static void reportScene(com.kwad.sdk.internal.api.SceneImpl a0) { }
    public static void reportSceneWithType(java.lang.Object a0, java.lang.Object a1) { }
}
