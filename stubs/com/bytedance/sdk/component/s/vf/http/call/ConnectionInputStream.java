// Stand-in for com.bytedance.sdk.component.s.vf.http.call.ConnectionInputStream, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): reads the connection's stream it wraps.
package com.bytedance.sdk.component.s.vf.http.call;

public class ConnectionInputStream extends java.io.InputStream {
    private final java.io.InputStream in;

    public ConnectionInputStream() { this(null, null); }
    public ConnectionInputStream(java.io.InputStream a0, java.net.HttpURLConnection a1) { this.in = a0; }
    public int read() throws java.io.IOException { return in == null ? -1 : in.read(); }
}
