// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.lifecycle.ActivityCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.lifecycle;

public class ActivityCallback extends com.kwad.sdk.core.lifecycle.ActivityLifecycleListener {
    public ActivityCallback() { }
    public void onActivityCreated(android.app.Activity a0, android.os.Bundle a1) { }
    public void onActivityDestroyed(android.app.Activity a0) { }
    public void onActivityPaused(android.app.Activity a0) { }
    public void onActivityResumed(android.app.Activity a0) { }
    public void onBackToBackground() { }
    public void onBackToForeground() { }
    public void onCreated(java.lang.Object a0, android.os.Bundle a1) { }
    public void onDestroyed(java.lang.Object a0) { }
    public void onPaused(java.lang.Object a0) { }
    public void onResumed(java.lang.Object a0) { }
    public void onTargetDestroyed(java.lang.Object a0) { }
    public com.kwad.sdk.core.lifecycle.ActivityCallback.GetActivityValue getActivity() { return null; }
    public static class GetActivityValue {
        public GetActivityValue() { }
    }
}
