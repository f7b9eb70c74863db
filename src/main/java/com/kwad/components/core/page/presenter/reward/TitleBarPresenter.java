/*
 * Builds the page's title bar. It chooses the title text, sends back and close clicks to the page
 * context and page listener, and sets the bar's visibility first from the ad and later from page
 * status events. onBind works out whether the page URL is the ad's H5 URL before calling
 * setupTitleBar; the back handler passes that flag to handleBack.
 */
package com.kwad.components.core.page.presenter.reward;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.strings.runtime.decode.StringDecoder;
import com.kwad.components.core.page.listener.PageListener;
import com.kwad.components.core.titlebar.TitleBarHelper;
import com.kwad.components.core.titlebar.TitleInfo;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class TitleBarPresenter extends PagePresenter {
    private TitleBarHelper mTitleBarHelper;
    private boolean isLandingPageUrl;

    public interface TitleBarStatusListener {
        /**
         * The status listener set in setupTitleBar shows the bar only for status 1 and hides it
         * for every other value.
         */
        void onPageStatusChanged(int i);
    }

    private void dispatchBackClick(View view) {
        PageContext pageParam = this.mPageContext;
        if (pageParam != null) {
            pageParam.handleBack(this.isLandingPageUrl, view);
        }
    }

    private void dispatchCloseClick(View view) {
        // A close click only notifies the page listener, and only when one is set.
        PageListener pageEventListener = this.mPageContext.mPageListener;
        if (pageEventListener != null) {
            pageEventListener.onPageClose();
        }
    }

    /**
     * The title is chosen in this order: a non-empty page title, then the display name from the ad
     * info when the list's first entry exists, otherwise a decoded default.
     */
    private String getTitle() {
        String str = StringDecoder.decode(new byte[0], 251);
        if (!TextUtils.isEmpty(this.mPageContext.mPageTitle)) {
            str = this.mPageContext.mPageTitle;
        } else {
            List<AdInfo> list = this.mPageContext.mAdTemplate.adInfoList;
            // Checks that the list is non-empty and its first element is non-null before reading
            // the ad info from the template.
            if (list != null && list.size() > 0 && this.mPageContext.mAdTemplate.adInfoList.get(0) != null) {
                str = AdInfoHelper.getDisplayName(AdTemplateHelper.getAdInfo(this.mPageContext.mAdTemplate));
            }
        }
        return str;
    }

    private void setupTitleBar() {
        this.mTitleBarHelper = new TitleBarHelper(this.mPageContext.mRootView);
        this.mTitleBarHelper.setTitleInfo(new TitleInfo(getTitle()));
        this.mTitleBarHelper.setShowCloseButton(true);
        this.mTitleBarHelper.setClickListener(new TitleBarHelper.ClickListener() {
            @Override
            public final void onBackClick(View view) {
                TitleBarPresenter.this.dispatchBackClick(view);
            }

            @Override
            public final void onCloseClick(View view) {
                TitleBarPresenter.this.dispatchCloseClick(view);
            }
        });
        ViewGroup titleBar = this.mTitleBarHelper.getTitleBarView();
        AdTemplate adTemplate = this.mPageContext.mAdTemplate;
        // The bar is shown (0) if the ad forces a landing-page jump, has the aggregate middle-page
        // show path enabled, or is a live ad; otherwise it is hidden (8).
        titleBar.setVisibility(adTemplate.mIsForceJumpLandingPage || AdInfoHelper.isAggregateMiddlePageShowPathEnabled(adTemplate) || AdLiveHelper.isLiveAd(AdTemplateHelper.getAdInfo(this.mPageContext.mAdTemplate)) ? 0 : 8);
        // Later page status changes override the visibility chosen just above.
        this.mPageContext.setTitleBarStatusListener(new TitleBarStatusListener() {
            @Override
            public void onPageStatusChanged(int status) {
                ViewGroup titleBar = TitleBarPresenter.this.mTitleBarHelper.getTitleBarView();
                titleBar.setVisibility(status == 1 ? 0 : 8);
            }
        });
    }

    @Override
    public final void onBind() {
        super.onBind();
        PageContext pageContext = this.mPageContext;
        // TextUtils.equals treats two nulls as equal, so a missing page URL together with a
        // missing H5 URL counts as the landing page.
        this.isLandingPageUrl = TextUtils.equals(pageContext.mPageUrl, AdInfoHelper.getH5Url(AdTemplateHelper.getAdInfo(pageContext.mAdTemplate)));
        setupTitleBar();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

}
