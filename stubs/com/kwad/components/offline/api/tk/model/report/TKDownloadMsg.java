// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.api.tk.model.report.TKDownloadMsg (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.api.tk.model.report;

public class TKDownloadMsg {
    public TKDownloadMsg() { }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setDownloadState(int a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setDownloadTime(long a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setErrorReason(java.lang.String a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setInitSdkTimeConsuming(long a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setOfflineLoadTime(long a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setOfflineSource(int a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setRetryCount(java.lang.Object a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setSoLoadTime(long a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setSoSource(int a0) { return null; }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setThreadPoolCoreSize(java.lang.Object a0) { return null; }
    public java.lang.Object toJson() { return null; }
}
