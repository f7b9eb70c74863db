/*
 * Builds a request whose body carries a page request id and a list of ad ids, and which is sent to
 * the ad-list URL from SdkConfig. The constructor puts the two caller values into the body. The
 * overridden body and header builders add fixed fields, the API version data and a debug-only
 * header, and getUrl picks the endpoint.
 */
package com.kwad.components.ad.request;

import runtime.support.strings.codec.core.ByteArrayStringDecoder;

import com.stringcodec.text.decode.StringDecoder;
import com.kwad.framework.flags.FrameworkDebugFlags;
import com.kwad.sdk.SdkConfig;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.network.AdSdkConfig;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;

import java.util.List;

import org.json.JSONArray;

public final class AdIdListRequest extends AdSdkConfig {

    /**
     * The id list is wrapped in a JSONArray so that it goes into the body as one JSON array value
     * and not as a Java List.
     */
    public AdIdListRequest(String pageRequestId, List<String> adIdList) {
        putBody(ByteArrayStringDecoder.decode(new byte[]{}, 105), pageRequestId);
        JSONArray jsonArray = new JSONArray(adIdList);
        putBody(ByteArrayStringDecoder.decode(new byte[]{}, 88), jsonArray);
    }

    @Override
    public final void buildBaseBody() {
        // The superclass version is not called, so this method adds only these six fields: fixed
        // values, the constant numbers as written, and the API version name and code from the
        // ContextService.
        putBody(ByteArrayStringDecoder.decode(new byte[]{}, 8), ByteArrayStringDecoder.decode(new byte[]{}, 25));
        putBody(ByteArrayStringDecoder.decode(new byte[]{}, 66), ByteArrayStringDecoder.decode(new byte[]{}, 253));
        putBody(StringDecoder.decode(new byte[]{}, 153), 3037605);
        putBody(ByteArrayStringDecoder.decode(new byte[]{}, 221), ServiceProvider.get(ContextService.class).getApiVersion());
        putBody(StringDecoder.decode(new byte[]{}, 66), ServiceProvider.get(ContextService.class).getApiVersionCode());
        putBody(StringDecoder.decode(new byte[]{}, 246), 1);
    }

    /**
     * The superclass version is not called, so a build without the debug flag adds no header at
     * all.
     */
    @Override
    public final void buildBaseHeader() {
        // Only sent when the framework runs in debug mode
        if (FrameworkDebugFlags.isDebug) {
            // The component is registered before the header is added, each time this method runs
            // in debug mode.
            ComponentManager.register(DevelopMangerComponents.class);
            addHeader(StringDecoder.decode(new byte[]{}, 143), ByteArrayStringDecoder.decode(new byte[]{}, 64));
        }
    }

    @Override
    public final String getUrl() {
        return SdkConfig.getAdListUrl();
    }
}
