/*
 * Serves WebView resource requests from an offline package stored on disk for an app. intercept
 * asks loadResourceInfo for a ResourceInfo matching the URL. On a miss, loadResourceInfo reads the
 * app's JSON manifest, stores one record per entry in a static map and remembers the app's host,
 * then looks the URL up again. intercept then checks the file path and MIME type, opens the file
 * and wraps it in a WebResourceResponse with headers taken from the record. Every failure returns
 * null and leaves a reason in the LoadMessage's msg field, which is also logged at debug level
 * unless released is true.
 */
package com.kwad.sdk.core.webview.cache;

import app.logging.tagged.LogManager;
import app.util.message.MessageHelper;
import app.util.text.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.textguard.runtime.table.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache.model.ResourceInfo;
import com.kwad.sdk.core.webview.cache2.CacheFiles;
import com.kwad.sdk.core.webview.cache2.LoadReporter.LoadMessage;
import com.kwad.sdk.core.webview.cache2.AllowedNames;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.g.download.ApkDownloadInfo;
import com.kwad.sdk.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineResourceLoader {

    // Keyed by the hash code of host + path.
    private static final Map<String, ResourceInfo> resourceByHash = new ConcurrentHashMap<>();
    /**
     * Maps an app name to the host of the last manifest entry read for it, so later calls can
     * build a lookup key without reading the manifest again.
     */
    private static final Map<String, String> hostByKey = new ConcurrentHashMap<>();

    @Nullable
    public static WebResourceResponse intercept(Context context, String url, ApkDownloadInfo appInfo, final LoadMessage logMessage, boolean released) {
        ResourceInfo resourceInfo = null;
        try {
            resourceInfo = loadResourceInfo(context, appInfo, url, logMessage);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            // Any load exception is turned into a null result, with a decoded prefix plus the
            // stack trace as the reason.
            logMessage.msg = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 184)).append(LogManager.toStackString(e)).toString();
        }

        // Null covers both a failed load, which has already set msg, and a manifest that lacks
        // this URL, which may leave msg empty. The log call runs before the default is filled in,
        // so it may print an empty message.
        if (resourceInfo == null) {
            logMessage(released, logMessage.msg);
            if (TextUtils.isEmpty(logMessage.msg)) {
                logMessage.msg = ByteArrayStringDecoder.decode(new byte[]{}, 250);
            }
            return null;
        }

        if (TextUtils.isEmpty(resourceInfo.filePath)) {
            StringBuilder logMsgBuilder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 185)).append(url);
            logMessage(released, MessageHelper.finishWithDecoded(new byte[]{}, 246, logMsgBuilder));
            logMessage.msg = StringDecoder.decode(new byte[]{}, 144);
            return null;
        }

        // The MIME type checked here may be one inferred from the file name while the manifest was
        // read.
        if (!AllowedNames.isAllowed(resourceInfo.mimeType)) {
            StringBuilder logMsgBuilder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 23)).append(resourceInfo.mimeType);
            logMessage(released, MessageHelper.completeWithDecoded(new byte[]{}, 108, logMsgBuilder));

            StringBuilder msgBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 14)).append(resourceInfo.mimeType);
            logMessage.msg = MessageHelper.completeWithDecoded(new byte[]{}, 135, msgBuilder);
            return null;
        }

        // The stream is not closed in this class; it is handed to the response as its body.
        BufferedInputStream inputStream = FileUtils.openStream(resourceInfo.filePath);
        if (inputStream == null) {
            StringBuilder logMsgBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 83)).append(url);
            logMessage(released, MessageHelper.finishWithDecoded(new byte[]{}, 176, logMsgBuilder));
            logMessage.msg = new StringBuilder(StringDecoder.decode(new byte[]{}, 241)).append(resourceInfo.filePath).toString();
            return null;
        }

        return buildResponse(inputStream, resourceInfo);
    }

    private static String buildKey(String host, String url) {
        return MessageHelper.newBuilderWithString(host).append(Uri.parse(url).getPath()).toString();
    }

    private static void putHost(String appName, String host) {
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(appName)) {
            hostByKey.put(appName, host);
        }
    }

    /**
     * When released is true, debug output is suppressed but callers still set msg.
     */
    private static void logMessage(boolean released, String msg) {
        if (released) {
            return;
        }
        Logger2.d(ByteArrayStringDecoder.decode(new byte[]{}, 222), msg);
    }

    private static ResourceInfo getResourceInfo(String key) {
        // The key is hashed exactly as in putResourceInfo, so a hit needs the manifest entry name
        // to equal host plus path.
        return resourceByHash.get(String.valueOf(key.hashCode()));
    }

    private static String getHost2(String appName) {
        return hostByKey.get(appName);
    }

    private static WebResourceResponse buildResponse(InputStream inputStream, ResourceInfo resourceInfo) {
        String mimeType = resourceInfo.mimeType;
        Map<String, String> headers = new HashMap<>();
        // The ETag, Last-Modified and Cache-Control values come straight from the record and may
        // be null; the other headers are fixed decoded strings.
        headers.put(ByteArrayStringDecoder.decode(new byte[]{}, 64), resourceInfo.headers.etag);
        headers.put(ByteArrayStringDecoder.decode(new byte[]{}, 95), ByteArrayStringDecoder.decode(new byte[]{}, 131));
        headers.put(StringDecoder.decode(new byte[]{}, 215), resourceInfo.headers.lastModified);
        headers.put(ByteArrayStringDecoder.decode(new byte[]{}, 54), mimeType);
        headers.put(StringDecoder.decode(new byte[]{}, 47), resourceInfo.headers.cacheControl);
        headers.put(ByteArrayStringDecoder.decode(new byte[]{}, 156), StringDecoder.decode(new byte[]{}, 39));

        // The encoding is passed as an empty string, the status code comes from the record, and
        // the reason phrase is decoded.
        return new WebResourceResponse(resourceInfo.mimeType, "", resourceInfo.status, ByteArrayStringDecoder.decode(new byte[]{}, 29), headers, inputStream);
    }

    // Reads the package manifest once and caches every entry it lists.
    private static ResourceInfo loadResourceInfo(Context context, ApkDownloadInfo appInfo, String url, LoadMessage logReporter) throws IOException, JSONException {
        String host = getHost2(appInfo.appName);
        // Fast path: if this app's host is already known and the URL is cached, the manifest file
        // is not touched.
        ResourceInfo storedInfo = !TextUtils.isEmpty(host) ? getResourceInfo(buildKey(host, url)) : null;
        if (storedInfo != null) {
            return storedInfo;
        }
        InputStream inputStream = null;
        InputStreamReader jsonReader = null;
        try {
            String filePath = CacheFiles.getNormalizedCachePath(context, appInfo.appId);
            if (filePath == null) {
                logReporter.msg = StringDecoder.decode(new byte[]{}, 102);
                return null;
            }
            File cacheFile = new File(filePath);
            if (!cacheFile.exists()) {
                logReporter.msg = new StringBuilder(StringDecoder.decode(new byte[]{}, 175)).append(filePath).toString();
                return null;
            }
            inputStream = new FileInputStream(cacheFile);
            jsonReader = new InputStreamReader(inputStream);
            // The whole manifest is read into memory as one string.
            String jsonString = StreamUtils.readToString(jsonReader);
            if (TextUtils.isEmpty(jsonString)) {
                logReporter.msg = ByteArrayStringDecoder.decode(new byte[]{}, 139);
                return null;
            } else {
                JSONObject jsonObject = new JSONObject(jsonString);
                // Each top-level key names a resource, and its value is an object that
                // ResourceInfo parses.
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject item = jsonObject.getJSONObject(key);
                    ResourceInfo resourceInfo = new ResourceInfo();
                    resourceInfo.parseJson(item);
                    // The key is given a decoded prefix so that Uri can pull a host out of it.
                    Uri uri = Uri.parse(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 84)).append(key).toString());
                    host = uri.getHost();
                    resourceInfo.host = host;
                    resourceInfo.filePath = CacheFiles.getStoredFilePath(context, appInfo.appId) + ByteArrayStringDecoder.decode(new byte[]{}, 99) + key;
                    if (TextUtils.isEmpty(resourceInfo.mimeType)) {
                        // When the manifest gives no type, one is guessed from the file name
                        // through the platform's FileNameMap; this can still be null.
                        resourceInfo.mimeType = URLConnection.getFileNameMap().getContentTypeFor(resourceInfo.filePath);
                    }

                    putResourceInfo(key, resourceInfo);
                }
                // The host stored is the one from the last entry parsed; with no entries, it keeps
                // the value looked up at the start.
                putHost(appInfo.appName, host);
                // This can still return null when the manifest does not list the requested URL.
                return getResourceInfo(buildKey(host, url));
            }
        } finally {
            // Both streams are closed even when parsing throws; the exception then reaches
            // intercept.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(jsonReader);
        }
    }

    private static void putResourceInfo(String key, ResourceInfo resourceInfo) {
        // This overwrites any earlier record whose entry name has the same hash code.
        resourceByHash.put(String.valueOf(key.hashCode()), resourceInfo);
    }
}
