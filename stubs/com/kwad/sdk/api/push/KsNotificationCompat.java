// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.push.KsNotificationCompat (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api.push;

public class KsNotificationCompat {
    public KsNotificationCompat() { }
    public static class Builder {
        public Builder() { }
        public Builder(android.content.Context a0, java.lang.String a1) { }
        public java.lang.Object build() { return null; }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setAutoCancel(boolean a0) { return null; }
        public void setContent(android.widget.RemoteViews a0) { }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setCustomBigContentView(android.widget.RemoteViews a0) { return null; }
        public void setCustomContentView(android.widget.RemoteViews a0) { }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setDecoratedCustomStyle() { return null; }
        public void setDeleteIntent(java.lang.Object a0) { }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setOngoing(boolean a0) { return null; }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setOnlyAlertOnce(boolean a0) { return null; }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setWhen(long a0) { return null; }
    }
}
