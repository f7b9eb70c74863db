/*
 * Model for a card template response: the inherited parseJson fills the fields, and field
 * initializers supply defaults. Its own parseJson then acts only while errorCode and templateType
 * are both still 0. In that case it may read those two values and hasExtra from a nested object,
 * and it builds an AdTemplate from a JSON string member. isRenderModeOne lets callers test
 * renderMode against 1.
 */
package com.kwad.sdk.core.webview.handler.model;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

@KsJson
public final class CardTemplateData extends BaseJsonModel {
    public AdTemplate adTemplate;
    public int errorCode;
    public int templateType;
    public int templateWidth;
    public boolean showCloseButton = true;
    public long creativeId = -1;
    public int adStyle = -1;
    public boolean hasExtra = false;
    public String pageTitle;
    public int renderMode;
    @Deprecated
    public boolean enableLoop;
    @Deprecated
    public boolean enableCache;
    public boolean needRefresh = false;
    public WebCardConfig styleConfig;

    public final boolean isRenderModeOne() {
        return 1 == renderMode;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);
        try {
            // Runs only when both values are still 0 after the inherited parsing; if either is
            // already non-zero, both the nested object and the AdTemplate string are skipped.
            if (errorCode == 0 && templateType == 0) {
                if (json != null && json.has(ooO.iLiLLi1I(new byte[]{}, 77))) {
                    final JSONObject cardData = json.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 36));
                    // If optJSONObject returned null, this throws NullPointerException, and a
                    // missing int member throws JSONException; the outer Throwable catch takes
                    // either one, which also skips the AdTemplate parsing below.
                    errorCode = cardData.getInt(ooO.iLiLLi1I(new byte[]{}, 2));
                    templateType = cardData.getInt(ooO.iLiLLi1I(new byte[]{}, 32));
                    hasExtra = cardData.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 147));
                }
                // Unlike the block above, json is not null-checked here; a null json throws, the
                // outer catch absorbs it, and adTemplate stays unset.
                final String adTemplateJsonStr = json.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 21));
                if (!StringUtils.isNullString(adTemplateJsonStr)) {
                    try {
                        final JSONObject adTemplateJson = new JSONObject(adTemplateJsonStr);
                        // Assigned only after the string has parsed, so malformed JSON leaves any
                        // earlier adTemplate in place.
                        adTemplate = new AdTemplate();
                        adTemplate.parseJson(adTemplateJson);
                    } catch (JSONException e) {
                        ServiceProvider.reportSdkCaughtException(e);
                    }
                }
            }
        } catch (Throwable tr) {
            // do nothing
        }
    }
}
