/*
 * Supplies the alternate card's Tachikoma template. It keeps all of TkPagePresenter's behavior and
 * only swaps in the alt-card template id and its own reader scene string.
 */
package com.kwad.components.ad.reward.presenter.tk;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.mvp.PresenterContext;

public class TkAltCardPresenter extends TkPagePresenter {
    @Override // com.kwad.components.ad.reward.presenter.tk.TkPagePresenter
    public String getTKReaderScene() {
        return iLiLLi1I.iLiLLi1I(new byte[]{}, 28);
    }

    @Override // com.kwad.components.ad.reward.presenter.tk.TkPagePresenter
    public String getTkTemplateId() {
        // Reads the template from callerContext each time it is called, so it follows the
        // context's current ad.
        return AdLiveHelper.getAltCardTemplateId(((PresenterContext) this.callerContext).mAdTemplate);
    }
}
