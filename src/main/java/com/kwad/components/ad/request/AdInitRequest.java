/*
 * Builds an init request from the given request model, adds the current time in milliseconds to
 * the body, and targets the init URL from SdkConfig.
 */
package com.kwad.components.ad.request;

import runtime.support.strings.codec.core.ByteArrayStringDecoder;

import com.kwad.components.core.request.AdRequest;
import com.kwad.sdk.SdkConfig;

public final class AdInitRequest extends AdRequest {
    public AdInitRequest(com.kwad.components.core.request.model.AdRequest adRequestModel) {
        super(adRequestModel);
        // The time is taken when the object is constructed, not when the request is sent.
        putBody(ByteArrayStringDecoder.decode(new byte[]{}, 24), System.currentTimeMillis());
    }

    @Override
    public final String getUrl() {
        return SdkConfig.getAdInitUrl();
    }
}
