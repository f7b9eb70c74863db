/*
 * Model for extra card data. After the inherited field parsing, parseJson reads one string member,
 * parses it as a nested JSON object and turns it into an AdTemplate. A missing or empty string
 * leaves adTemplate null, a malformed one is reported through ServiceProvider, and any other
 * failure is swallowed.
 */
package com.kwad.sdk.core.webview.handler.model;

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
public final class CardExtraData extends BaseJsonModel {
    public String extra;
    public String entryUrl;
    public AdTemplate adTemplate;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);
        try {
            // json is marked Nullable, but a null argument throws NullPointerException here; the
            // outer Throwable catch absorbs it and adTemplate stays null.
            final String adTemplateJsonStr = json.optString(ooO.iLiLLi1I(new byte[]{}, 198));
            if (!StringUtils.isNullString(adTemplateJsonStr)) {
                try {
                    final JSONObject adTemplateJson = new JSONObject(adTemplateJsonStr);
                    // adTemplate is assigned only after the string has parsed as JSON, so a
                    // malformed string leaves any earlier value untouched.
                    adTemplate = new AdTemplate();
                    adTemplate.parseJson(adTemplateJson);
                } catch (JSONException e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        } catch (Throwable tr) {
            // do nothing
        }
    }
}
