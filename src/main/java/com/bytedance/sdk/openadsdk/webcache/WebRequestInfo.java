/*
 * Captures the URL, method and headers of a WebView resource request; a non-empty URL string
 * overrides the URL, and headers stay null when no request is given.
 */
package com.bytedance.sdk.openadsdk.webcache;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import com.OOOo.o.O.ooO;

import java.util.Map;

public class WebRequestInfo {
  private Map<String, String> headers;
  private String method;

  public Map<String, String> getHeaders() {
    return headers;
  }

  public String getMethod() {
    return method;
  }

  public Uri getUri() {
    return uri;
  }

  private Uri uri;

  public WebRequestInfo(WebResourceRequest request, String requestUrl) {
    if (request != null) {
      uri = request.getUrl();
      method = request.getMethod();
      headers = request.getRequestHeaders();
    }

    // An explicit URL overrides the one taken from the request.
    if (!TextUtils.isEmpty(requestUrl)) {
      uri = Uri.parse(requestUrl);
      // A null request would otherwise leave the method null, and
      // WebResourceCache.interceptResponse would then return at once.
      method = ooO.iLiLLi1I(new byte[]{}, 176);
    }
  }
}
