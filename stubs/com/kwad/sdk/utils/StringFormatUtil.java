// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.StringFormatUtil (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class StringFormatUtil {
    public StringFormatUtil() { }
    public static java.lang.String format(java.lang.String a0, java.lang.String a1) { return null; }
}
