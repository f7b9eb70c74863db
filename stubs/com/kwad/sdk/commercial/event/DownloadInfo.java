// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.event.DownloadInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.event;

public class DownloadInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String appName;
    public java.lang.String downloadId;
    public long downloadTime;
    public long endTime;
    public int errorCode;
    public int errorType;
    public java.lang.String packageName;
    public java.lang.String savePath;
    public long startTime;
    public int status;
    public java.lang.String url;
    public DownloadInfo() { }
}
