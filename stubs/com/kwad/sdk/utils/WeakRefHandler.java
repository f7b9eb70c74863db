// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.WeakRefHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class WeakRefHandler {
    public WeakRefHandler() { }
    public WeakRefHandler(java.lang.Object a0) { }
    public void removeCallbacksAndMessages(java.lang.Object a0) { }
    public void sendEmptyMessage(int a0) { }
    public void sendEmptyMessageDelayed(int a0, long a1) { }
    public static interface Callback {
        default void handleMessage(android.os.Message a0) { }
        default void onAttachedToWindow() { }
        default void onDetachedFromWindow() { }
        default void onFinishTemporaryDetach() { }
        default void onStartTemporaryDetach() { }
        default void onWindowFocusChanged(boolean a0) { }
        default void onWindowVisibilityChanged(int a0) { }
        default void startPlay() { }
    }
}
