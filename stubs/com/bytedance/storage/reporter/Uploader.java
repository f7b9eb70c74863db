// Stand-in for com.bytedance.storage.reporter.Uploader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.storage.reporter;

public class Uploader {
    public Uploader() {}
    public static java.lang.String baseUrl(java.util.Map<java.lang.String,java.lang.Object> a0) { return null; }
    public static java.lang.String buildReportUrl(java.lang.Object a0) { return null; }
    public static java.lang.Object getCacheOption() { return null; }
    public static java.lang.Object getUploadOption() { return null; }
    public static void send(com.bytedance.storage.reporter.UploadRequest a0) {}
    public static com.bytedance.storage.reporter.Uploader.Result upload(java.lang.String a0, java.lang.String a1) { return new Result(); }
    public static boolean available;
    public static class Result {
        public boolean isSuccess() { return false; }
    }
}
