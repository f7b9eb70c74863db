// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.model.HybridLoadMsg (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.model;

public class HybridLoadMsg implements com.kwad.sdk.core.JsonModel {
    public java.lang.String failReason;
    public int failState;
    public java.lang.String h5Version;
    public java.lang.String interval;
    public int loadType;
    public java.lang.String packageUrl;
    public java.lang.String sceneId;
    public int state;
    public java.lang.String url;
    public HybridLoadMsg() { }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setFailReason(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setFailState(int a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setH5Version(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setInterval(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setLoadType(int a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setPackageUrl(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setSceneId(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setState(int a0) { return null; }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setUrl(java.lang.String a0) { return null; }
}
