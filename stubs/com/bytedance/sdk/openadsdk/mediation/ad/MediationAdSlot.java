// Stand-in for the Pangle (CSJ) ad SDK public API: MediationAdSlot, the mediation options of a slot.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private boolean useSurfaceView;
    private boolean muted;
    private boolean splashShakeButton;

    public boolean isUseSurfaceView() { return useSurfaceView; }

    public boolean isMuted() { return muted; }

    public boolean isSplashShakeButton() { return splashShakeButton; }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setUseSurfaceView(boolean v) { slot.useSurfaceView = v; return this; }

        public Builder setMuted(boolean v) { slot.muted = v; return this; }

        public Builder setSplashShakeButton(boolean v) { slot.splashShakeButton = v; return this; }

        public MediationAdSlot build() { return slot; }
    }
}
