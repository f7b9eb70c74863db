// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.DownloadCenter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk;

public class DownloadCenter {
    public DownloadCenter() { }
    public void cancelTask(int a0) { }
    public com.kwad.sdk.DownloadCenter.GetContextValue getContext() { return null; }
    public static com.kwad.sdk.DownloadCenter getInstance() { return null; }
    public com.kwad.sdk.DownloadTask getTask(int a0) { return null; }
    public static class GetContextValue {
        public GetContextValue() { }
        public java.lang.Object getSystemService(java.lang.String a0) { return null; }
    }
}
