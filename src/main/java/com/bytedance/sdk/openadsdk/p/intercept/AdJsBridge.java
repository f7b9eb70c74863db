/*
 * Abstract base that gathers a JSON record about a URL and declares hooks that take a WebView,
 * WebRequestInfo and WebResourceResponse pairs, or report payloads. The constructor fills data
 * with request and environment fields, adds some only for the ParamAdJsBridge or JsonAdJsBridge
 * subtypes, and then calls the subclass's sendEvent with the url and name. init starts a bridge
 * through begin. dispatch hands back its outcome through ResultCallback, not as a return value.
 */
package com.bytedance.sdk.openadsdk.p.intercept;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.request2.ContentType;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkConstants;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.webcache.CacheHost;
import com.bytedance.sdk.openadsdk.webcache.WebRequestInfo;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdJsBridge {
    public AtomicBoolean errorFlag;
    public AtomicBoolean loadedFlag = new AtomicBoolean(false);
    public CacheHost listener;
    public JSONObject data;
    public String name;
    public String sourceTag;
    public String url;

    /**
     * config is read only on the JsonAdJsBridge path and extra only on the ParamAdJsBridge path,
     * so other subclasses may pass null for them.
     */
    public AdJsBridge(CacheHost cacheHost, String url, String name, JSONObject config, String extra, String sourceTag) {
        this.errorFlag = new AtomicBoolean(false);
        this.sourceTag = "";
        this.listener = cacheHost;
        this.url = url;
        this.sourceTag = sourceTag;
        this.name = name;
        this.data = new JSONObject();
        try {
            // The subtype is tested on this. Subclasses that are neither type get only the common
            // fields added after this block.
            if (this instanceof ParamAdJsBridge) {
                this.data.putOpt(ooO.iLiLLi1I(new byte[]{}, 36), extra);
                this.data.putOpt(ooO.iLiLLi1I(new byte[]{}, 7), iLiLLi1I.iLiLLi1I(new byte[]{}, 59));
                // Timestamps are whole seconds by integer division; 1,234,567 ms becomes 1,234.
                this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 213), Long.valueOf(System.currentTimeMillis() / 1000));
            } else if (this instanceof JsonAdJsBridge) {
                this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 144), Long.valueOf(System.currentTimeMillis() / 1000));
                // optString returns an empty string when the key is absent, so these fields are
                // present even if config lacks them.
                this.data.putOpt(ooO.iLiLLi1I(new byte[]{}, 249), config.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 161)));
                this.data.putOpt(ooO.iLiLLi1I(new byte[]{}, 125), config.optString(ooO.iLiLLi1I(new byte[]{}, 8)));
            }
            // putOpt skips a null value, so a null url or sourceTag leaves that field out of data
            // without an error.
            this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 216), url);
            this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 70), NetworkUtils.getNetworkType(AdSdkContext.getContext()));
            this.data.putOpt(ooO.iLiLLi1I(new byte[]{}, 39), AdSdkManager.get().getAppId());
            this.data.putOpt(ooO.iLiLLi1I(new byte[]{}, 160), AdSdkManager.get().getAppTag());
            this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 57), AppInfo.getSdkVersion());
            this.data.putOpt(ooO.iLiLLi1I(new byte[]{}, 33), AdSdkConstants.BUILD_VERSION);
            this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 200), iLiLLi1I.iLiLLi1I(new byte[]{}, 10));
            this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 228), ooO.iLiLLi1I(new byte[]{}, 159));
            this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 50), DeviceInfo.getPlatform());
            this.data.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 163), sourceTag);
        } catch (JSONException e) {
            LogUtils.printStack(e);
        }
        // This overridden method runs before the subclass's field initializers and constructor
        // body, so a subclass's sendEvent sees its own fields at their default values.
        sendEvent(url, name);
    }

    public abstract void begin();

    public abstract boolean attach(WebView webView);

    public abstract void release();

    public abstract void report(JSONObject payload, String url, ContentType contentType, String mimeType, String encoding, Map<String, String> headers, Map<String, Object> extras);

    public abstract void sendEvent(String url, String name);

    public abstract void send(String message);

    public abstract boolean canHandle(ContentType contentType);

    /**
     * The outcome goes through resultCallback, so it can arrive after this method returns.
     */
    public abstract void dispatch(WebRequestInfo webRequestInfo, WebResourceResponse webResourceResponse, ContentType contentType, ResultCallback resultCallback);

    public abstract void interceptRequest(Context context, String url, WebRequestInfo webRequestInfo, WebResourceResponse webResourceResponse, ContentType contentType, Map<String, Object> extras);

    public abstract void handleResponse(Context context, String url, WebRequestInfo webRequestInfo, WebResourceResponse webResourceResponse, ContentType contentType, Map<String, Object> extras);

    /**
     * init only delegates to begin; construction alone has already run sendEvent but not begin.
     */
    public void init() {
        begin();
    }

    /**
     * Receives the success flag together with a result map.
     */
    public interface ResultCallback {
        void onResult(boolean success, Map<String, Object> result);
    }
}
