// Stand-in for com.bytedance.sdk.component.network.CacheResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.network;

public class CacheResponse {
    public CacheResponse() {}
    public CacheResponse(boolean a0, int a1, java.lang.String a2, java.lang.Object a3, java.lang.Object a4, long a5, long a6) {}
    public java.lang.String body() { return null; }
    public java.lang.String getBody() { return null; }
    public byte[] getBodyBytes() { return null; }
    public java.lang.String getBodyString() { return null; }
    public byte[] getBytes() { return null; }
    public long getDuration() { return 0; }
    public java.io.File getFile() { return null; }
    public java.util.Map<java.lang.String,java.lang.String> getHeaders() { return null; }
    public java.lang.String getStatusMessage() { return null; }
    public boolean isSuccess() { return false; }
    public boolean isSuccessful() { return false; }
    public void setBodyBytes(byte[] a0) {}
    public void setBytes(byte[] a0) {}
    public void setFile(java.io.File a0) {}
    public void setRawBody(java.lang.Object a0) {}
}
