/*
 * Creates a banner web view sized -1 by -1, binds it to the page's ad result data with this page
 * as render callback, and turns two JavaScript action names into show or show-error notifications
 * on the page context. The template-updated callback keeps the page's current template in sync;
 * onUnbind releases the web view. Most other callbacks do nothing and return null where a value is
 * needed.
 */
package com.kwad.components.ad.banner.base;

import strguard.runtime.internal.text.codec.ByteArrayStringDecoder;

import androidx.annotation.Nullable;

import com.kwad.components.ad.banner.BaseAdPage;
import com.kwad.components.core.webview.jshandler.JsHandler;
import com.kwad.components.core.webview.jshandler.JsVisibilityHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3;
import com.kwad.components.core.webview.tachikoma.model.TkEventResponse;
import com.kwad.components.core.webview.tachikoma.TkRenderCallback;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.widget.TouchCoordsView;

public abstract class BannerPageBase extends BaseAdPage implements TkRenderCallback {

  private BannerWebView bannerView;

  @Override
  public void onInit() {
    super.onInit();
    bannerView = new BannerWebView(getContext(), -1, -1);
    bannerView.bind(null, pageContext.mAdResultData, this);
  }

  @Override
  public final void onJsAction(JsHandler.Action action) {
    int c;
    String str = action.actionName;
    // string switch on the action name
    int hashCode = str.hashCode();
    // The hash is checked first and equals then confirms the name, since different strings can
    // share a hash. One name maps to c = 0 (error), the other to c = 1 (show), and any other
    // action to -1.
    if (hashCode != -1929947611) {
      if (hashCode == 1699234957 && str.equals(ByteArrayStringDecoder.decode(new byte[]{}, 109))) {
        c = 0;
      } else {
        c = -1;
      }
    } else if (str.equals(ByteArrayStringDecoder.decode(new byte[]{}, 39))) {
      c = 1;
    } else {
      c = -1;
    }
    if (c != 0) {
      if (c == 1) {
        pageContext.notifyAdShow();
      }
      // Actions other than the error action end here; only c = 1 sends a show notification.
      return;
    }
    // Render errors are reported with code 0.
    pageContext.notifyShowError(0, ByteArrayStringDecoder.decode(new byte[]{}, 9));
  }

  @Override
  public final void onTemplateUpdated(AdTemplate adTemplate) {
    pageContext.setCurrentAdTemplate(adTemplate);
  }


    @Override
    public TouchCoordsView getTouchCoordsView(){
        return null;
    }

    @Override
    public final void onTkLoadFailed(){

    }

    @Override
    public final void onTkLoadSuccess(){

    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // The web view is released after the base unbind, so it is no longer used once unbinding
        // finishes.
        bannerView.release();
    }

    @Override
    public String getRegisterViewKey() {
        return null;
    }

    @Override
    public void registerVisibilityHandler(JsVisibilityHandler visibilityHandler) {
    }

    @Override
    public void registerMuteHandler(MuteHandler jsMuteHandler) {
    }

    @Override
    public final void onCardTemplateData(@Nullable CardTemplateData cardTemplateData) {
    }

    @Override
    public void onWebClose(WebCloseStatus status) {

    }

    @Override
    public final void registerConditionalHandler(ConditionalHandler conditionalHandler) {
    }

    @Override
    public final void onTkEvent(TkEventResponse tkEventResponse) {
    }

    @Override
    public final void onTkInfo(TachikomaInfo3 tachikomaInfo3) {
    }

    @Override
    public void onComponentsReady(ComponentRegistry componentRegistry, WebViewAdConfig webViewAdConfig) {
    }
}
