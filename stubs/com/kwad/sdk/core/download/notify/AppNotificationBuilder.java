// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.download.notify.AppNotificationBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.download.notify;

public class AppNotificationBuilder {
    public AppNotificationBuilder() { }
    public android.widget.RemoteViews build() { return null; }
    public static com.kwad.sdk.core.download.notify.AppNotificationBuilder create(android.content.Context a0) { return null; }
    public void setIcon(android.graphics.Bitmap a0) { }
    public void setInstallText(java.lang.String a0) { }
    public void setName(java.lang.String a0) { }
    public void setSize(java.lang.String a0) { }
    public void setStatus(java.lang.String a0) { }
}
