// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.lifecycle.ActivityLifecycleListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleListener extends com.kwad.sdk.core.lifecycle.ActivityStateListener {
    public ActivityLifecycleListener() { }
}
