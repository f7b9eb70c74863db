// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.CryptoKeyUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class CryptoKeyUtils {
    public CryptoKeyUtils() { }
    public static java.lang.String getKey(int a0) { return null; }
}
