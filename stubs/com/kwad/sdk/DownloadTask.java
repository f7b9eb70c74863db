// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.DownloadTask (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class DownloadTask {
    public java.lang.Object downloadEnablePause;
    public DownloadTask() { }
    public int getId() { return 0; }
    public int getSmallFileSoFarBytes() { return 0; }
    public int getSmallFileTotalBytes() { return 0; }
    public java.lang.Object getTag() { return null; }
    public java.lang.String getTargetFilePath() { return null; }
    public boolean isCompleted() { return false; }
    public boolean isNotificationRemoved() { return false; }
    public boolean isPaused() { return false; }
    public void setNotificationRemoved(boolean a0) { }
    public static class DownloadRequest implements java.io.Serializable {
        public DownloadRequest() { }
    }
}
