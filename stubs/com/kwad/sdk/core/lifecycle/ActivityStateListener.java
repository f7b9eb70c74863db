// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.lifecycle.ActivityStateListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.lifecycle;

public class ActivityStateListener extends com.kwad.sdk.core.lifecycle.LifecycleListener {
    public ActivityStateListener() { }
}
