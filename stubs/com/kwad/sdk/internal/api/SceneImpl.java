// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.internal.api.SceneImpl (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.internal.api;

public class SceneImpl implements com.kwad.sdk.core.JsonModel {
    public int action;
    public int adNum;
    public int adStyle;
    public java.lang.String backUrl;
    public java.lang.String bidResponse;
    public java.lang.String bidResponseV2;
    public java.lang.String comment;
    public long entryScene;
    public int height;
    public com.kwad.sdk.internal.api.AdLabelImpl mKsAdLabel;
    public com.kwad.sdk.internal.api.NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public java.lang.String promoteId;
    public int screenOrientation;
    public com.kwad.sdk.internal.api.SplashExtraDataImpl splashExtraData;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    public SceneImpl() { }
    public com.kwad.sdk.internal.api.SceneImpl clone() { return null; }
    public static com.kwad.sdk.internal.api.SceneImpl covert(java.lang.Object a0) { return null; }
    public int getAdNum() { return 0; }
    public int getAdStyle() { return 0; }
    public long getPosId() { return 0; }
    public void setAdNum(int a0) { }
    public void setAdStyle(int a0) { }
    public void setBidResponse(java.lang.Object a0) { }
    public void setBidResponseV2(java.lang.Object a0) { }
}
