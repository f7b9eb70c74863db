// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.StorageUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class StorageUtils {
    public StorageUtils() { }
    public static java.lang.String getDirPath(android.content.Context a0) { return null; }
}
