/*
 * Handles a download-style ad action on top of BaseAdRequest, whose fields it fills in the
 * constructor. buildCallback reports the click and tags the params map. It then either requests
 * directly through requestWithMode or, when the query on resultFunction returns 2, returns an
 * AdCallback that loads later and falls back to requestWithMode if loading fails. buildRequestInfo
 * returns a click listener that either opens a web page or forwards params to resultFunction as
 * message 17.
 */
package com.bytedance.sdk.openadsdk.core.action.handler;

import app.runtime.text.codec.strings.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.page.launch.WebPageLauncher;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.interaction.callback.AdCallback;
import com.bytedance.sdk.openadsdk.core.interaction.callback.ItemClickListener;
import com.bytedance.sdk.openadsdk.core.interaction.manager.handler.InteractionHandler;
import com.bytedance.sdk.openadsdk.core.fc.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;

import app.util.message.MessageHelper;

import java.util.HashMap;
import java.util.Map;

public class DownloadHandler extends BaseAdRequest {

    /**
     * adSlot is stored as targetUrl and adType as pageTag, so the parameter names do not match the
     * fields they fill.
     */
    public DownloadHandler(AdInfo3 adInfo, Context context, String adSlot,
                           InteractionHandler callback, String adType) {
        this.adInfo = adInfo;
        this.context = context;
        this.targetUrl = adSlot;
        this.callback = callback;
        this.pageTag = adType;
    }

    @Override
    public boolean shouldLoad(int code) {
        // Without a result function nothing can be queried, so loading is never chosen.
        if (resultFunction == null) {
            return false;
        }

        int result = EventReporter.queryInt(resultFunction, code);
        return result == 2;
    }

    @Override
    public AdCallback buildCallback(Map<String, Object> params) {
        final int code = BaseAdRequest.getIntParam(params);

        EventReporter.reportEvent(targetUrl, targetUrl,
                AdUtils.getTrackKey(adInfo), code);

        // Constant 2 is written under this key before the branch, so both the direct request and
        // the deferred callback see it.
        params.put(StringDecoder.decode(new byte[]{}, 243), 2);

        if (adInfo != null && !TextUtils.isEmpty(adInfo.getUniqueId())) {
            // The id goes through Double, so "12345" becomes 12345 and "7.9" is truncated to 7;
            // text that is not numeric throws NumberFormatException.
            params.put(ByteArrayStringDecoder.decode(new byte[]{}, 228), Double.valueOf(adInfo.getUniqueId()).longValue());
        }

        // When shouldLoad is false the request is made right away and no callback is returned, so
        // callers must handle null.
        if (!shouldLoad(code)) {
            requestWithMode(params, true);
            return null;
        }

        AdCallback cb = new AdCallback() {
            @Override
            public void onSuccess() {
                if (params == null) {
                    return;
                }

                EventReporter.reportCount(0, code);
                // The strategy is loaded before the key is removed and before loadAdWithCallback
                // runs.
                callback.load(createLoadStrategy(code));
                params.remove(ByteArrayStringDecoder.decode(new byte[]{}, 77));

                boolean result = loadAdWithCallback(null, null, params);

                // A false load result falls back to the same direct request used when shouldLoad
                // is false.
                if (!result) {
                    requestWithMode(params, true);
                }
            }

            @Override
            public void onError(boolean flag) {
            }
        };

        // The callback is attached to params before returning, so the caller and the listener hold
        // the same instance.
        EventReporter.attachListener(params, cb);
        return cb;
    }

    @Override
    public void applyResult(boolean result, int code) {
        // Forwards the result and code together with a callback built from adInfo and the
        // inherited skipCheck flag.
        EventReporter.reportPayload(result,
                EventReporter.buildCallback(adInfo, skipCheck), code);
    }

    @Override
    public ItemClickListener buildRequestInfo(Map<String, Object> extras, JsonBuilder<String, Object> params) {
        final int code = BaseAdRequest.getIntParam(params);

        return new ItemClickListener() {
            @Override
            public void onItemClick() {
                // Outside preload mode and without a local landing page, the click opens the
                // target URL in a web page with events turned on and stops there.
                if (!preloadMode && !adInfo.isLocalLanding()) {
                    WebPageLauncher launcher = new WebPageLauncher(adInfo, context,
                            targetUrl, AdUtils.buildParams(targetUrl));
                    launcher.setSendEvents(true);
                    launcher.openPage(new HashMap());
                    return;
                }

                EventReporter.reportProgress(1, code);
                params.remove(ByteArrayStringDecoder.decode(new byte[]{}, 35));

                // Otherwise params, minus the removed key, go to resultFunction as message 17 with
                // params at index 0.
                resultFunction.apply(MessageHelper.create(17, Void.class)
                        .put(0, params).build());
            }
        };
    }
}
