// Stand-in for the Pangle (CSJ) ad SDK public API: AdSlot, what a load asks for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private String codeId = "";
    private int adCount = 1;
    private int imgWidth, imgHeight;
    private float expressWidth, expressHeight;
    private boolean supportDeepLink;
    private String userId = "";
    private String mediaExtra = "";
    private int orientation = TTAdConstant.VERTICAL;
    private String primeRit = "";
    private int adloadSeq;
    private TTAdLoadType loadType = TTAdLoadType.UNKNOWN;
    private MediationAdSlot mediationAdSlot;

    public String getCodeId() { return codeId; }
    public int getAdCount() { return adCount; }
    public int getImgAcceptedWidth() { return imgWidth; }
    public int getImgAcceptedHeight() { return imgHeight; }
    public float getExpressViewAcceptedWidth() { return expressWidth; }
    public float getExpressViewAcceptedHeight() { return expressHeight; }
    public boolean isSupportDeepLink() { return supportDeepLink; }
    public String getUserID() { return userId; }
    public String getMediaExtra() { return mediaExtra; }
    public int getOrientation() { return orientation; }
    public String getPrimeRit() { return primeRit; }
    public int getAdloadSeq() { return adloadSeq; }
    public TTAdLoadType getAdLoadType() { return loadType; }
    public MediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String v) { slot.codeId = v == null ? "" : v; return this; }
        public Builder setAdCount(int v) { slot.adCount = v; return this; }
        public Builder setImageAcceptedSize(int w, int h) { slot.imgWidth = w; slot.imgHeight = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { slot.expressWidth = w; slot.expressHeight = h; return this; }
        public Builder setSupportDeepLink(boolean v) { slot.supportDeepLink = v; return this; }
        public Builder setUserID(String v) { slot.userId = v; return this; }
        public Builder setMediaExtra(String v) { slot.mediaExtra = v; return this; }
        public Builder setOrientation(int v) { slot.orientation = v; return this; }
        public Builder setPrimeRit(String v) { slot.primeRit = v; return this; }
        public Builder setAdloadSeq(int v) { slot.adloadSeq = v; return this; }
        public Builder setAdLoadType(TTAdLoadType v) { slot.loadType = v; return this; }
        public Builder setMediationAdSlot(MediationAdSlot v) { slot.mediationAdSlot = v; return this; }
        public AdSlot build() { return slot; }
    }
}
