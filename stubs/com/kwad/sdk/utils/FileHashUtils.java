// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.FileHashUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class FileHashUtils {
    public FileHashUtils() { }
    public static java.lang.CharSequence getFileHash(java.lang.String a0) { return null; }
}
