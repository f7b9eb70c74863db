/*
 * Decides how a WebView resource request is answered: template resources, and requests whose URL
 * matches one of the ad's materials, are served from local files, and everything else goes to the
 * caller's InterceptHandler. interceptRequest chooses the case and loadLocalResponse opens the
 * local stream and wraps it in a WebResourceResponse; both local cases set status 5 on the result.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.intercept;

import app.decoding.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.textcodec.runtime.internal.StringDecoder;
import com.bytedance.sdk.component.adexpress.cache.ResourceResult;
import com.bytedance.sdk.component.adexpress.util.ResourceTypeHelper;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdMaterial;
import com.bytedance.sdk.openadsdk.core.config.AdData;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no state.
 */
public final class ResourceInterceptor {

    /**
     * 拦截并解析一次资源请求。
     *
     * @param view       WebView，暂时未使用
     * @param adInfo     广告信息（可能为 null）
     * @param url        当前请求的 URL
     * @param handler    网络拦截处理器
     * @return ResourceResult 或 null（表示不拦截）
     */

    public static ResourceResult interceptRequest(WebView view, AdData adInfo, String url,
                                                  InterceptHandler handler) {
        // An empty URL is never intercepted.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final ResourceTypeHelper.ResourceType resourceType = ResourceTypeHelper.getResourceType(url);
        // isEnabled only gates material matching; the fallback at the end calls resolve on any
        // non-null handler, enabled or not.
        final boolean interceptEnable = handler != null && handler.isEnabled();
        AdMaterial matchedMaterial = null;
        // 预缓存逻辑：仅在拦截开关开启且广告数据存在时才尝试命中本地物料
        if (resourceType != ResourceTypeHelper.ResourceType.TEMPLATE && interceptEnable && adInfo != null) {
            // Stops at the first material whose normalized URL equals the normalized request URL.
            for (AdMaterial material : adInfo.getMaterials()) {
                if (!TextUtils.isEmpty(material.getUrl()) && !TextUtils.isEmpty(url)) {
                    String materialUrl = material.getUrl();
                    // Both URLs get the same kind of prefix rewrite before comparison;
                    // replaceFirst treats its first argument as a regular expression.
                    if (materialUrl.startsWith(StringDecoder.decode(new byte[]{}, 155))) {
                        materialUrl = materialUrl.replaceFirst(ByteArrayStringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 150));
                    }
                    String requestUrl = url;
                    if (requestUrl.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 245))) {
                        requestUrl = requestUrl.replaceFirst(ByteArrayStringDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 214));
                    }
                    if (requestUrl.equals(materialUrl)) {
                        matchedMaterial = material;
                        break;
                    }
                }
            }
        }
        // 模板资源与命中的物料均走本地缓存，否则交给外部拦截器兜底
        if (resourceType == ResourceTypeHelper.ResourceType.TEMPLATE) {
            // Template requests always return a result, even when no local file opens and the
            // response is null; adInfo is passed on as is and may be null.
            ResourceResult result = new ResourceResult();
            result.setStatus(5);
            String localFile = UrlResolver.resolveUrl(adInfo, url);
            WebResourceResponse data = loadLocalResponse(url, localFile);
            result.setResponse(data);
            return result;
        }
        if (matchedMaterial != null) {
            ResourceResult result = new ResourceResult();
            // A matched material is served from its stored local path rather than the request
            // URL's resolved file.
            WebResourceResponse response = loadLocalResponse(url, matchedMaterial.getLocalPath());
            result.setResponse(response);
            result.setStatus(5);
            return result;
        }
        if (handler != null) {
            // The handler always receives an empty string as the MIME argument.
            return handler.resolve(url, resourceType, "");
        }
        return null;
    }

    /**
     * Returns null for an empty URL, when no stream opens, or when anything throws (the error is
     * logged).
     */
    private static WebResourceResponse loadLocalResponse(String url, String localPath) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        WebResourceResponse localWebResource = null;
        try {
            InputStream fis = com.bytedance.sdk.openadsdk.storage.LocalFileLoader.openStream(url, localPath);
            if (fis != null) {
                // Every local response, template or material, gets the MIME type of the TEMPLATE
                // resource type.
                localWebResource = new WebResourceResponse(
                        ResourceTypeHelper.ResourceType.TEMPLATE.getType(),
                        StringDecoder.decode(new byte[]{}, 175),
                        fis
                );
                Map<String, String> header = localWebResource.getResponseHeaders();
                // When the response has no header map yet, a new one is created and set back with
                // the added header.
                if (header == null) {
                    header = new HashMap<>();
                }
                header.put(ByteArrayStringDecoder.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 225));
                localWebResource.setResponseHeaders(header);
            }
        } catch (Throwable e) {
            LogUtils.e(ByteArrayStringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 119), e);
        }
        return localWebResource;
    }

    /**
     * 外部拦截处理器接口。
     */
    public interface InterceptHandler {
        /**
         * Checked only when deciding whether to match the ad's materials.
         */
        boolean isEnabled();

        ResourceResult resolve(String url, ResourceTypeHelper.ResourceType type, String mime);
    }
}
