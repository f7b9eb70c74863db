// Stand-in for com.bytedance.sdk.component.httpclient.core.MediaType2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class MediaType2 {
    public MediaType2() {}
    public static java.lang.Object parse(java.lang.String a0) { return null; }
}
