// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.digest.DigestUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.digest;

public class DigestUtils {
    public DigestUtils() { }
    public static java.lang.String getMD5(java.lang.String a0) throws java.io.IOException { return null; }
}
