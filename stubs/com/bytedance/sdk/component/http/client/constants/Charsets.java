// Stand-in for com.bytedance.sdk.component.http.client.constants.Charsets, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.client.constants;

public class Charsets {
    public Charsets() {}
    public static java.nio.charset.Charset DEFAULT_CHARSET;
}
