// Stand-in for com.bytedance.storage.reporter.UploadRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.storage.reporter;

public class UploadRequest {
    public UploadRequest() {}
    public java.lang.Object post(boolean a0) { return null; }
    public static class Builder {
        public Builder() {}
        public com.bytedance.storage.reporter.UploadRequest.Builder url(java.lang.String a0) { return this; }
        public com.bytedance.storage.reporter.UploadRequest.Builder post(boolean a0) { return this; }
        public com.bytedance.storage.reporter.UploadRequest.Builder body(byte[] a0) { return this; }
        public com.bytedance.storage.reporter.UploadRequest build() { return new com.bytedance.storage.reporter.UploadRequest(); }
    }
}
