/*
 * Shows the full-screen action bar of a splash ad when the ad enables it and turns taps on it into
 * ad clicks. The view is looked up in onCreate, which must run before onBind uses it. Plain clicks
 * always report an ad click, while tip clicks report one only for vertical video ads.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.view.View;

import com.guard.text.codec.TextDecoder;
import com.kwad.components.ad.splashscreen.SplashHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdStyleHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.widget.ViewClickListener;
import com.kwad.sdk.widget.ViewGestureHelper;

import shield.runtime.log.util.LogHelper;
import shield.runtime.text.codec.impl.StringDecoder;

public final class SplashActionBarPresenter extends BasePresenter implements ViewClickListener {
    private View actionBarView;
    private boolean isVerticalVideo;

    @Override
    public final void onBind() {
        super.onBind();
        // Without a caller context there is no ad template, so the bar keeps its layout visibility
        // and gets no gesture handling.
        if (callerContext == null) {
            return;
        }
        this.isVerticalVideo = AdStyleHelper.isVerticalVideo(((PresenterContext) callerContext).mAdTemplate);
        boolean showActionBar = SplashHelper.isFullScreenActionBarEnabled(AdTemplateHelper.getAdInfo(((PresenterContext) callerContext).mAdTemplate));
        actionBarView.setVisibility(showActionBar ? View.VISIBLE : View.GONE);
        if (showActionBar) {
            // The helper is never stored; the gesture handling it sets up delivers onClick and
            // onTipsClick to this presenter.
            new ViewGestureHelper(actionBarView.getContext(), actionBarView, this);
        }
    }

    @Override
    public final void onClick(View view) {
        // Area code 53 marks a direct click on the bar; onTipsClick uses 153.
        callerContext.handleAdClick(1, view.getContext(), 53, 2);
    }

    @Override
    public final void onTipsClick(View view) {
        // The vertical-video flag is logged before the check, so ignored tip clicks are logged
        // too.
        String tag = StringDecoder.decode(new byte[]{}, 165);
        LogHelper.appendAndLog(new StringBuilder(TextDecoder.decode(new byte[]{}, 215)), this.isVerticalVideo, tag);
        // Tip clicks on non-vertical videos are dropped and no click is reported.
        if (!this.isVerticalVideo) {
            return;
        }
        callerContext.handleAdClick(1, view.getContext(), 153, 2);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.actionBarView = findViewById(R.id.ksad_splash_actionbar_full_screen);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
