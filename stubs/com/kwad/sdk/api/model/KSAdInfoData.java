// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.model.KSAdInfoData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api.model;

public class KSAdInfoData {
    public KSAdInfoData() { }
    public static java.lang.Object obtain() { return null; }
    public void setCreativeId(long a0) { }
}
