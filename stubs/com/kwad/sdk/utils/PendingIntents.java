// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.PendingIntents (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class PendingIntents {
    public PendingIntents() { }
    public static android.app.PendingIntent createBroadcastIntent(android.content.Context a0, int a1, android.content.Intent a2) { return null; }
    public static android.app.PendingIntent createInstallIntent(android.content.Context a0, java.io.File a1, int a2, boolean a3) { return null; }
    public static android.app.PendingIntent createLaunchIntent(android.content.Context a0, java.lang.String a1, int a2) { return null; }
}
