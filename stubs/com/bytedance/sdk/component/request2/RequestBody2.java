// Stand-in for com.bytedance.sdk.component.request2.RequestBody2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class RequestBody2 {
    public RequestBody2() {}
    public static com.bytedance.sdk.component.request2.RequestBody2 create(com.bytedance.sdk.component.request2.ContentType a0, java.lang.Object a1) { return null; }
    public int bodyType;
    public byte[] bytes;
    public java.lang.String content;
    public java.lang.Object contentType;
    public java.lang.String getParamName() { return null; }
    public java.lang.String getType() { return null; }
    public static class BodyType {
        public BodyType() {}
        public static int BYTES;
        public static int FILE;
        public static int TEXT;
    }
}
