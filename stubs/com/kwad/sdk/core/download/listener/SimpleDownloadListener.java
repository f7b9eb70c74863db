// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.download.listener.SimpleDownloadListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.download.listener;

public class SimpleDownloadListener {
    public SimpleDownloadListener() { }
    public void onInstalled() { }
    public java.lang.Object getContext() { return null; }
}
