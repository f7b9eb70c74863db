// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.download.listener.AppDownloadListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.download.listener;

public class AppDownloadListener {
    public AppDownloadListener() { }
    public void onClick(android.view.View a0) { }
    public void onDownloadFailed() { }
    public void onDownloadFinished() { }
    public void onDownloadStarted() { }
    public void onIdle() { }
    public void onInstalled() { }
    public void onPaused(int a0) { }
    public void onProgressUpdate(int a0) { }
    public void onSecondaryClick(android.view.View a0) { }
    public void bindTemplate(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) { }
    public void getInstallContainer(java.lang.Object a0) { }
}
