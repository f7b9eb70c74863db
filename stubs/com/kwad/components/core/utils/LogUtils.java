// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.utils.LogUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.utils;

public class LogUtils {
    public LogUtils() { }
    public static com.kwad.components.core.utils.LogUtils getInstance() { return null; }
    public int getMode() { return 0; }
    public boolean isEnabled(com.kwad.sdk.internal.api.SceneImpl a0, java.lang.String a1) { return false; }
}
