// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.context.DelegateContextUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.context;

public class DelegateContextUtils {
    public DelegateContextUtils() { }
    public static android.content.Context findApplicationContext(android.content.Context a0) { return null; }
    public static boolean isEnabled() { return false; }
    public static android.content.Context unwrapContext(android.content.Context a0) { return null; }
    public static android.content.Context wrapContextIfNeed(java.lang.Object a0) { return null; }
}
