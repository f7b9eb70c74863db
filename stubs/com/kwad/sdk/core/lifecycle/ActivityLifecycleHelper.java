// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.lifecycle.ActivityLifecycleHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleHelper {
    public ActivityLifecycleHelper() { }
    public static android.app.Activity getCurrentActivity() { return null; }
    public static void initialize() { }
}
