// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.webview.cache.model.ResourceInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.webview.cache.model;

public class ResourceInfo {
    public java.lang.String filePath;
    public com.kwad.sdk.core.webview.cache.model.ResourceInfo.HeadersValue headers;
    public java.lang.String host;
    public java.lang.String mimeType;
    public int status;
    public ResourceInfo() { }
    public void parseJson(org.json.JSONObject a0) throws java.io.IOException, org.json.JSONException { }
    public static class HeadersValue {
        public java.lang.String cacheControl;
        public java.lang.String etag;
        public java.lang.String lastModified;
        public HeadersValue() { }
    }
}
