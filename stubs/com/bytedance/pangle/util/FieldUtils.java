// Stand-in for com.bytedance.pangle.util.FieldUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class FieldUtils {
    public FieldUtils() {}
    public static java.lang.Object readField(java.lang.Object a0, java.lang.Object a1) throws java.lang.IllegalAccessException { return null; }
}
