/*
 * Signs a request by building a source string from the URL path, a separator, the sorted query and
 * the method, then passing it to KWEGIDDFP.doSign with the app context. The signature is always
 * stored in params under a fixed key. A missing context, an empty source, a null signature or any
 * thrown error all produce an empty signature.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.util.message.MessageHelper;
import app.util.text.codec.decoder.ByteArrayStringDecoder;

import com.guard.strings.runtime.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;

import java.util.Arrays;
import java.util.Map;

public final class RequestSigner {

    // path, separator and sorted query, finished off with the method
    private static String buildSignSource(String url, String method) {
        // Uri.getPath and getQuery return decoded text, so the signature covers the decoded form.
        // A null path is appended as the text "null".
        Uri uri = Uri.parse(url);
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getPath());
        sb.append(StringDecoder.decode(new byte[]{-90}, 156));
        sb.append(sortQueryString(uri.getQuery()));
        return MessageHelper.appendDecodedStringReturn(new byte[]{}, 0, sb, method);
    }

    public static void sign(String url, Map<String, String> params, String method) {
        String signString = signWithKwEgid(buildSignSource(url, method));
        params.put(ByteArrayStringDecoder.decode(new byte[]{}, 125), signString);
    }

    private static String sortQueryString(String queryString) {
        // A null or empty query yields an empty string, so the source is just the path, the
        // separator and the method.
        if (TextUtils.isEmpty(queryString)) {
            return emptyIfNull(queryString);
        }
        // The pieces are sorted by natural String order, which compares whole pieces character by
        // character and is case-sensitive, so uppercase sorts before lowercase.
        String[] strings = queryString.split(ByteArrayStringDecoder.decode(new byte[]{}, 87));
        Arrays.sort(strings);
        return TextUtils.join(StringDecoder.decode(new byte[]{108}, 61), strings);
    }

    /**
     * Errors are reported to the SDK and never reach the caller, which still stores the empty
     * result.
     */
    private static String signWithKwEgid(String content) {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null || TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            String signedString = KWEGIDDFP.doSign(context, content);
            return signedString == null ? "" : signedString;
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
            return "";
        }
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
