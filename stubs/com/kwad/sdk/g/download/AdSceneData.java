// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.g.download.AdSceneData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.g.download;

public class AdSceneData implements com.kwad.sdk.core.JsonModel {
    public java.util.ArrayList<java.lang.Object> apkDownloadInfos;
    public java.util.List<com.kwad.sdk.g.download.ApkDownloadInfo> packageList;
    public java.lang.String sceneId;
    public AdSceneData() { }
}
