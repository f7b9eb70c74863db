// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.af (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class af {
    public af() { }
    public static java.lang.String Pp() { return null; }
    public static java.lang.String Pt() { return null; }
    public static void Z(android.content.Context a0, java.lang.String a1) { }
    public static void ae(android.content.Context a0, java.lang.String a1) { }
}
