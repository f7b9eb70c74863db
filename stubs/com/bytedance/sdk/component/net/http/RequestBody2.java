// Stand-in for com.bytedance.sdk.component.net.http.RequestBody2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.http;

public class RequestBody2 {
    public RequestBody2() {}
    public java.lang.String bytes;
    public java.lang.CharSequence content;
    public java.lang.Object mediaType;
    public int type;
    public java.lang.Object getFileName() { return null; }
    public java.lang.Object getName() { return null; }
    public static class Type {
        public Type() {}
        public static java.lang.Object BYTES;
        public static java.lang.Object FILE;
        public static java.lang.Object STRING;
    }
}
