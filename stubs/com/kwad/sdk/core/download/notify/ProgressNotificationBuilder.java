// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.download.notify.ProgressNotificationBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.download.notify;

public class ProgressNotificationBuilder {
    public ProgressNotificationBuilder() { }
    public android.widget.RemoteViews build() { return null; }
    public static com.kwad.sdk.core.download.notify.ProgressNotificationBuilder create(android.content.Context a0, int a1, java.lang.Object a2) { return null; }
    public void setControlBtnPaused(boolean a0) { }
    public void setIcon(android.graphics.Bitmap a0) { }
    public void setName(java.lang.String a0) { }
    public void setPercentNum(java.lang.String a0) { }
    public void setProgress(int a0, int a1, boolean a2) { }
    public void setSize(java.lang.String a0) { }
    public void setStatus(java.lang.String a0) { }
}
