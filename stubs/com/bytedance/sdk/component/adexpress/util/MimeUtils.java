// Stand-in for com.bytedance.sdk.component.adexpress.util.MimeUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class MimeUtils {
    public MimeUtils() {}
    public static class MimeInfo {
        public MimeInfo() {}
        public java.lang.String getType() { return null; }
    }
}
