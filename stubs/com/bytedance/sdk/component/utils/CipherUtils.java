// Stand-in for com.bytedance.sdk.component.utils.CipherUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class CipherUtils {
    public CipherUtils() {}
    public static java.lang.String decode(java.lang.String a0) { return null; }
    public static java.lang.String decrypt(java.lang.String a0) { return null; }
    public static java.lang.String decryptString(java.lang.String a0) { return null; }
    public static java.lang.String encode(java.lang.String a0) { return null; }
    public static java.lang.String encrypt(java.lang.Object a0) { return null; }
    public static org.json.JSONObject encryptToJson(java.lang.String a0) { return null; }
    public static java.lang.String hash(java.lang.String a0) { return null; }
    public static java.lang.String sign(java.lang.String a0) { return null; }
}
