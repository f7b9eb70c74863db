// Stand-in for com.bytedance.sdk.component.s.vf.http.call.ConnectionInputStream, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.s.vf.http.call;

public class ConnectionInputStream {
    public ConnectionInputStream() {}
    public ConnectionInputStream(java.io.InputStream a0, java.net.HttpURLConnection a1) {}
}
