/*
 * Shows a tail frame over the finished video in a reward ad and undoes it on unbind. J registers a
 * play-end listener and a reward-verify listener, and onUnbind removes them. When play ends and no
 * earlier check stops it, the tail frame is set up once (guarded by wH) and made visible. A click
 * on the tail frame is reported and then forwarded to qV.pm.cm(). The as.b result callback stores
 * tW, which can stop the play-end handling.
 */
package com.kwad.components.ad.reward.presenter.d.a;

import protector.runtime.text.codec.core.StringDecoder;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import app.util.message.MessageHelper;
import com.kwad.components.ad.reward.g_2;
import com.kwad.components.ad.reward.apkinfo.k;
import com.kwad.components.ad.reward.e.g;
import com.kwad.components.ad.reward.e.l;
import com.kwad.components.ad.reward.presenter.b_2;
import com.kwad.components.ad.reward.widget.tailframe.TailFrameView;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.webview.jshandler.as;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.e;
import com.kwad.sdk.core.response.model.AdInfo;

public final class b extends b_2 implements as.b {
    private AdInfo mAdInfo;
    private DetailVideoView mDetailVideoView;
    private k wJ;
    @Nullable
    private com.kwad.components.ad.l.b bp;
    private TailFrameView wG;
    /**
     * Set to true after the first iX, so iW sets up the tail frame only once however often it is
     * reached.
     */
    private volatile boolean wH;
    private Drawable wM;
    /**
     * Filled from the playable result in a(as.a) and read in cn.
     */
    private boolean tW = false;
    // Integer.MIN_VALUE marks a value that was never recorded
    private int wK = Integer.MIN_VALUE;
    private int wL = Integer.MIN_VALUE;
    /**
     * Sets up the tail frame first so that kp runs on a prepared view, and only when g_2.P accepts
     * the template.
     */
    private final l mRewardVerifyListener = new l() {
        @Override
        public final void onRewardVerify() {
            b.this.iW();
            if (b.this.wG == null || !g_2.P(b.this.mAdTemplate)) {
                return;
            }
            b.this.wG.kp();
        }
    };
    /**
     * True only when this presenter showed the tail frame; iY tears it down only in that case.
     */
    private boolean wI;
    private g mPlayEndPageListener = new com.kwad.components.ad.reward.e.a() {
        @Override
        public final int getPriority() {
            return -1;
        }

        @Override
        public final void cn() {
            // Returns early when the template fails e.ey, tW is true and qV.gg() is false. For
            // example, a successful playable result with gg() false skips the tail frame.
            if (!e.ey(b.this.mAdTemplate) && b.this.tW && !b.this.qV.gg()) {
                return;
            }
            if (b.this.qV.pO || b.this.qV.pU) {
                return;
            }
            b.this.wI = true;
            // If bp exists and am() returns true, wI goes back to false and the tail frame is not
            // shown; qV.qf always ends up as the inverse of wI.
            if (b.this.bp != null && b.this.bp.am()) {
                b.this.wI = false;
            }
            b.this.qV.qf = !b.this.wI;
            if (b.this.wI) {
                if (b.this.qV.pq != null) {
                    // The elapsed value is the current time minus pq's load time, in milliseconds;
                    // it is logged only when pq is non-null.
                    com.kwad.components.ad.reward.monitor.c.a(((com.kwad.sdk.mvp.a) b.this.qV).mAdTemplate, b.this.qV.pB, StringDecoder.decode(new byte[]{}, 235), com.kwad.sdk.core.response.b.b.cK(b.this.mAdTemplate), System.currentTimeMillis() - b.this.qV.pq.getLoadTime(), 1);
                }
                b.this.aD();
            }
        }
    };

    private void L(int width) {
        ViewGroup.LayoutParams layoutParams = this.mDetailVideoView.getLayoutParams();
        // If the view has no layout params yet, the width is left unchanged.
        if (layoutParams != null) {
            layoutParams.width = width;
            this.mDetailVideoView.setLayoutParams(layoutParams);
        }
    }

    private void aD() {
        // Prepares the view before the click callback is attached and before it becomes VISIBLE
        // (0).
        iW();
        this.wG.a(new com.kwad.components.ad.reward.widget.tailframe.b() {
            @Override
            public final void O(boolean z) {
                b.this.L(z);
            }
        });
        this.wG.setVisibility(0);
    }

    private void iW() {
        if (this.wH) {
            return;
        }
        iX();
    }

    private void iX() {
        com.kwad.sdk.core.d.c.d(StringDecoder.decode(new byte[]{}, 129), com.shield.text.lookup.LookupStringDecoder.decode(new byte[]{}, 160));
        // The first argument is true when the screen orientation is 0, and the second is the shape
        // check from iZ.
        this.wG.a(getContext(), this.qV.mScreenOrientation == 0, iZ());
        this.wH = true;
    }

    private void iY() {
        if (this.wI) {
            iW();
            this.wG.destroy();
            // 8 is GONE.
            this.wG.setVisibility(8);
            this.wJ.hide();
        }
    }

    private boolean iZ() {
        AdInfo.AdMaterialInfo.MaterialFeature feature = com.kwad.sdk.core.response.b.a.aX(this.mAdInfo);
        // Material of 720 by 1280 gives true, while a square material gives false.
        return feature.height > feature.width;
    }

    @Override
    public final void J() {
        super.J();
        com.kwad.components.core.playable.a playable = this.qV.po;
        if (playable != null) {
            playable.a(this);
        }
        this.mAdInfo = e.el(this.mAdTemplate);
        this.bp = this.qV.pq;
        this.qV.b(this.mPlayEndPageListener);
        com.kwad.components.ad.reward.b_2.fA().a(this.mRewardVerifyListener);
        this.wG.setCallerContext(this.qV);
        // The ViewStub is used when it is present; otherwise the end-card root container is used.
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_playend_native_jinniu);
        if (viewStub != null) {
            this.wJ = new k(this.qV, viewStub);
            return;
        }
        this.wJ = new k(this.qV, (ViewGroup) findViewById(R.id.ksad_reward_jinniu_end_card_root));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.wG = (TailFrameView) findViewById(R.id.ksad_video_tail_frame);
        DetailVideoView detailVideoView = (DetailVideoView) findViewById(R.id.ksad_video_player);
        this.mDetailVideoView = detailVideoView;
        if (detailVideoView.getLayoutTransition() != null) {
            // 4 is LayoutTransition.CHANGING.
            this.mDetailVideoView.getLayoutTransition().enableTransitionType(4);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        com.kwad.components.core.playable.a playable = this.qV.po;
        if (playable != null) {
            playable.b(this);
        }
        com.kwad.components.ad.reward.b_2.fA().b(this.mRewardVerifyListener);
        // Runs while the play-end listener is still registered, after reward-verify is removed.
        iY();
        this.qV.c(this.mPlayEndPageListener);
        DetailVideoView detailVideoView = this.mDetailVideoView;
        if (detailVideoView != null) {
            int i = this.wL;
            // Gravity and width are each restored only when a value was recorded.
            if (i != Integer.MIN_VALUE) {
                detailVideoView.updateTextureViewGravity(i);
            }
            String tag = com.shield.text.lookup.LookupStringDecoder.decode(new byte[]{}, 6);
            MessageHelper.logIntMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 203)), this.wK, tag);
            int i2 = this.wK;
            if (i2 != Integer.MIN_VALUE) {
                L(i2);
            }
            Drawable drawable = this.wM;
            if (drawable != null) {
                this.mDetailVideoView.setBackground(drawable);
            }
        }
    }

    @Override
    public final void a(as.a result) {
        this.tW = result.isSuccess();
    }

    private void L(boolean z) {
        // Passes 2 to cK when z is true and 153 otherwise.
        int i = z ? 2 : 153;
        com.kwad.sdk.core.adlog.c.b logInfo = new com.kwad.sdk.core.adlog.c.b().f(this.qV.mRootContainer.getTouchCoords()).cK(i);
        com.kwad.components.ad.reward.j.b.a(this.mAdTemplate, StringDecoder.decode(new byte[]{}, 99), null, logInfo, this.qV.mReportExtData);
        // Runs only after the click has been reported.
        this.qV.pm.cm();
    }
}
