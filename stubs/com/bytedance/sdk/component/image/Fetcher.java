// Stand-in for com.bytedance.sdk.component.image.Fetcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class Fetcher {
    public Fetcher() {}
    public com.bytedance.sdk.component.image.Response call(com.bytedance.sdk.component.image.net.FetchRequest a0) { return null; }
}
