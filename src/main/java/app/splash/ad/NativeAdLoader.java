/*
 * Handles the result of a native ad load and builds a PageView from the first returned ad, using
 * its logo, title, description, button text and one image URL. Load results are reported to the
 * request, and the ad's click and show callbacks are wired back to it. When the shared
 * SplashViewCache has caching enabled, the page goes into an AdContainerView whose close control
 * opens the ad's dislike dialog. That view is framed as a bar at the bottom of the screen and
 * attached to the host or the activity. The frame is then recorded in the cache's layouts by slot
 * id.
 */
package app.splash.ad;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.agent.AdHost;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import ad2.AdContainerView;
import app.core.hooks.NativeHost;
import app.device.util.NativeLogger;
import app.ui2.DensityUtils;
import app.util.codec.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import com.ad.render.view.AdDownloader;
import com.codec.text.util.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.host.uts.AdLogTags;
import com.app.ad.view.PageView;

import java.util.List;

public class NativeAdLoader implements TTAdNative.NativeAdListener {

    public final SplashViewCache slot;
    public final AdRequest presenter;
    public final AdHost container;

    public NativeAdLoader(SplashViewCache cache, final AdRequest request, AdHost host) {
        this.slot = cache;
        this.presenter = request;
        this.container = host;
    }

    @Override
    public void onError(int code, String message) {
        presenter.onLoadFailed(String.valueOf(code), message);
        StringBuilder builder = new StringBuilder();
        MessageHelper.appendDecoded(new byte[]{}, 169, builder, code);
        NativeLogger.w(AdLogTags.TAG, builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 135)).append(message).toString());
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // The load is marked finished before the list is examined, so an empty result or a missing
        // image is still reported as finished before onLoadFailed.
        presenter.onLoadFinished();
        // Only the first ad is used and any later entries are ignored; an empty list or a null
        // first entry falls through to the failure report at the end.
        if (list.size() > 0 && list.get(0) != null) {
            TTNativeAd pageView = list.get(0);
            // A value is copied into the request's extras only when the media extra map exists and
            // the checked key holds a non-empty string.
            if(pageView!=null && pageView.getMediaExtraInfo()!=null && !TextUtils.isEmpty((String)pageView.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 169)))) {
                String extraValue= (String) pageView.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 184));
                presenter.putExtra(ByteArrayStringDecoder.decode(new byte[]{}, 161),extraValue);
                NativeLogger.d(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 169) +(String)pageView.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 158)));
            }
            TTImage img;
            PageView adPage = new PageView(AdOverlayManager.getInstance().getApplication(), presenter);
            adPage.setNativeAd(pageView);
            adPage.setAdLogo(pageView.getAdLogo());
            adPage.setTitle(pageView.getTitle());
            adPage.setDescription(pageView.getDescription());
            adPage.setButtonText(pageView.getButtonText());
            // The icon is preferred when it has a URL; otherwise the first image-list entry is
            // used, and if there is none the load is reported failed and nothing is shown.
            if (pageView.getIcon() != null && pageView.getIcon().getImageUrl() != null) {
                img = pageView.getIcon();
            } else {
                if (pageView.getImageList() == null || pageView.getImageList().size() <= 0 || pageView.getImageList().get(0) == null) {
                    presenter.onLoadFailed("", ByteArrayStringDecoder.decode(new byte[]{}, 228));
                    NativeLogger.w(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 12));
                    return;
                }
                img = pageView.getImageList().get(0);
            }
           adPage.setIconUrl(img.getImageUrl());
            // The page calls this with its container and clickable views, which are registered for
            // both normal and creative clicks, so either path reports a click to the request.
            adPage.setRegisterListener(new AdDownloader.RegisterListener() {
                @Override
                public void registerAd(ViewGroup container, List<View> clickViewList, FrameLayout.LayoutParams params) {
                    pageView.registerViewForInteraction(container, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            NativeLogger.i(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 51));
                            presenter.onAdClick();
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            NativeLogger.i(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 76));
                            presenter.onAdClick();
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            NativeLogger.i(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 143));
                            // This is the only hideLoading call on the path where cacheEnabled is
                            // false.
                            presenter.hideLoading();
                            presenter.onAdShow();
                        }
                    });
                }
            });
            // With caching disabled, the page is configured but not attached or stored here.
            if (slot.cacheEnabled) {
                AdContainerView containerView = new AdContainerView(AdOverlayManager.getInstance().getApplication());
                containerView.renderView(adPage, false, false);
                // The dialog is bound to NativeHost's current activity. Choosing a reason removes
                // this request's ad from the cache, cancelling does nothing, and showing it
                // reports an ad show.
                TTAdDislike dislikeDialog = pageView.getDislikeDialog(NativeHost.getInstance().getActivity());
                dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        slot.removeAd(presenter);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                        presenter.onAdShow();
                    }
                });
                DislikeCloseListener dislikeCloseListener = new DislikeCloseListener(dislikeDialog);
                containerView.setClickCloseListener(dislikeCloseListener);
                FrameLayout frame = new FrameLayout(AdOverlayManager.getInstance().getApplication());
                // The bar is full width (-1 is MATCH_PARENT) and 50sp tall in pixels. Gravity 81
                // is Gravity.BOTTOM | CENTER_HORIZONTAL, which pins the bar to the bottom centre.
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, DensityUtils.spToPx(AdOverlayManager.getInstance().getApplication(), 50.0f));
                layoutParams2.gravity = 81;
                frame.addView(containerView, layoutParams2);
                // A host takes the frame through attachView. Without one, the frame is added over
                // the activity's content with the bottom-bar params, and a warning is logged.
                if (container != null) {
                    container.attachView(frame, StringDecoder.decode(new byte[]{}, 211));
                } else {
                    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -2);
                    layoutParams3.gravity = 81;
                    NativeHost.getInstance().getActivity().addContentView(frame, layoutParams2);
                    NativeLogger.w(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 40));
                }
                this.slot.layouts.put(presenter.getSlotId(), frame);
                presenter.hideLoading();
            }
            return;
        }
        // Reached only when the list is empty or its first entry is null.
        presenter.onLoadFailed("", ByteArrayStringDecoder.decode(new byte[]{}, 171));
        NativeLogger.w(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 96));
    }
}
