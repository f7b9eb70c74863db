// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.DeviceUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class DeviceUtils {
    public DeviceUtils() {}
    public static com.bytedance.sdk.openadsdk.core.appdownload.DeviceUtils.Response request(java.lang.String a0, java.util.List<com.ss.android.socialbase.downloader.uv.cy> a1) { return null; }
    public static class Response {
        public Response() {}
        public java.lang.Object connection;
        public java.util.Map<java.lang.String, java.lang.String> headers;
        public java.io.InputStream inputStream;
        public int responseCode;
    }
}
