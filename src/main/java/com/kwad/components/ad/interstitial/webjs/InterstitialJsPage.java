/*
 * Shows an interstitial ad through a script-driven page renderer and acts as that renderer's
 * listener. onCreate builds the renderer, onPreparePage renders it with the activity and the ad
 * result data, and onUnbind releases it, so onCreate must run before onPreparePage. All callbacks
 * share the adContext inherited from the base presenter. A parsed template is reported and then
 * treated as a click. Named page actions are mapped onto the context's interaction listener, and
 * the current video sound setting is sent back to the page as a mute state.
 */
package com.kwad.components.ad.interstitial.webjs;

import protect.runtime.strings.codec.impl.StringDecoder;

import androidx.annotation.Nullable;

import com.shield.text.codec.TextCipher;
import com.kwad.components.ad.interstitial.presenter.InterstitialPresenter;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.core.webview.jshandler.JsHandler;
import com.kwad.components.core.webview.jshandler.JsVisibilityHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.ParseHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaResult;
import com.kwad.components.core.webview.tachikoma.model.TkEventResponse;
import com.kwad.components.core.webview.tachikoma.TachikomaRenderer;
import com.kwad.components.core.webview.tachikoma.TachikomaListener;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.widget.DeviceUtils;

/**
 * Subclasses supply the remaining presenter behavior, while every callback here reads or writes
 * the inherited adContext.
 */
public abstract class InterstitialJsPage extends com.kwad.components.ad.interstitial.presenter.BaseInterstitialPresenter implements TachikomaListener {
    /**
     * Assigned in onCreate and released in onUnbind, and null before onCreate runs, which is why
     * the unbind path checks it.
     */
    private TachikomaRenderer tachikomaPage;

    /**
     * Static accessor that lets the anonymous parse callback reach the enclosing instance's
     * adContext.
     */
    public static InterstitialPresenter getPageInfo(InterstitialJsPage interstitialJsPage) {
        return interstitialJsPage.adContext;
    }

    @Override
    public void onPreparePage() {
        super.onPreparePage();
        // Passes this object as the listener, so the renderer's callbacks below arrive on this
        // presenter; the field is only non-null if onCreate ran first.
        this.tachikomaPage.render(getActivity(), this.adContext.mAdResultData, this);
    }

    @Override
    public DeviceUtils getTouchCoordsView() {
        return this.adContext.touchCoordsView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.tachikomaPage = new TachikomaRenderer(-1L, getContext());
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Copied to a local so the null check and the release act on the same reference.
        TachikomaRenderer tachikomaRenderer = this.tachikomaPage;
        if (tachikomaRenderer != null) {
            tachikomaRenderer.release();
        }
    }

    @Override
    public void registerJsHandler(ComponentRegistry componentRegistry, WebViewAdConfig webViewAdConfig) {
        // Only a parse handler is registered here, and its callback sends the parsed card data
        // into the click path.
        componentRegistry.registerHandler(new ParseHandler(new ParseHandler.ParseCallback() {
            @Override
            public final void onParsed(CardTemplateData cardTemplateData) {
                // Reports event values 1 and 177 against the ad template before the click is
                // dispatched, so the report always comes first.
                InterstitialReporter.getInstance()
                        .reportEvent(InterstitialJsPage.getPageInfo(InterstitialJsPage.this).mAdTemplate, 1L, 177L);
                // A successful parse counts as a click and goes through onAdClick below.
                InterstitialJsPage.this.onAdClick(cardTemplateData);
            }
        }));
    }

    @Override
    public final void applyVideoSoundState(MuteHandler muteHandler) {
        TkEventResponse tkEventResponse = new TkEventResponse();
        // Muted is the inverse of the sound setting: with video sound enabled, muted is false, and
        // with it disabled, muted is true.
        tkEventResponse.muted = !this.adContext.videoPlayConfig.isVideoSoundEnable();
        muteHandler.sendMuteState(tkEventResponse);
    }

    /**
     * Renderer events that need no handling here; the final ones cannot be overridden, while
     * onWebClosed, onTachikomaResult and onJsResponse remain open to subclasses.
     */
    @Override
    public final void onTachikomaEvent(ConditionalHandler conditionalHandler) {
    }

    @Override
    public final void onTemplateLoaded(AdTemplate adTemplate) {
    }

    @Override
    public final void onTachikomaMessage(TkEventResponse tkEventResponse) {
    }

    @Override
    public void onWebClosed(WebCloseStatus webCloseStatus) {
    }

    @Override
    public void onTachikomaResult(TachikomaResult tachikomaResult) {
    }

    @Override
    public void onJsResponse(JsVisibilityHandler jsVisibilityHandler) {
    }

    // Forwards ad lifecycle events sent by the page to the interaction listener.
    @Override
    public final void handleAdEvent(JsHandler.JsCall jsCall) {
        // Without a context or a listener there is nowhere to forward the event, so the call
        // returns silently.
        if (this.adContext == null || this.adContext.interactionListener == null) {
            return;
        }
        String str = jsCall.action;
        char c;
        // Two-step match: the hash picks a candidate string and equals confirms it, because
        // different strings can share a hash; a miss at either step leaves c at 65535.
        switch (str.hashCode()) {
            case -2079474009:
                if (str.equals(TextCipher.decode(new byte[]{}, 39))) {
                    c = 4;
                } else {
                    c = 65535;
                }
                break;
            case -1929947611:
                if (str.equals(StringDecoder.decode(new byte[]{}, 123))) {
                    c = 0;
                } else {
                    c = 65535;
                }
                break;
            case -1228923142:
                if (str.equals(StringDecoder.decode(new byte[]{}, 168))) {
                    c = 3;
                } else {
                    c = 65535;
                }
                break;
            case 1609027339:
                if (str.equals(StringDecoder.decode(new byte[]{}, 231))) {
                    c = 2;
                } else {
                    c = 65535;
                }
                break;
            case 1852274314:
                if (str.equals(StringDecoder.decode(new byte[]{}, 159))) {
                    c = 1;
                } else {
                    c = 65535;
                }
                break;
            default:
                c = 65535;
                break;
        }
        // c picks exactly one listener callback, and 65535 matches no case, so unknown actions are
        // dropped without error; an action hashing to 1852274314 that also passes equals sets c to
        // 1 and calls onAdClicked.
        switch (c) {
            case 0:
                this.adContext.interactionListener.onAdShow();
                break;
            case 1:
                this.adContext.interactionListener.onAdClicked();
                break;
            case 2:
                this.adContext.interactionListener.onPageDismiss();
                break;
            case 3:
                this.adContext.interactionListener.onAdClosed();
                break;
            case 4:
                this.adContext.interactionListener.onSkippedAd();
                break;
        }
    }

    @Override
    public final void onAdClick(@Nullable CardTemplateData cardTemplateData) {
        InterstitialPresenter adContext = this.adContext;
        // Marks the click as reported on the shared context, then passes the parsed template type
        // and error code on to the context's click notification.
        adContext.hasReported = true;
        adContext.notifyAdClicked(cardTemplateData.templateType, cardTemplateData.errorCode);
    }
}
