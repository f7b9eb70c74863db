// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.smallApp.SmallAppInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.smallApp;

public class SmallAppInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String appId;
    public java.lang.String extraData;
    public java.lang.String message;
    public java.lang.String originalId;
    public java.lang.String pagePath;
    public int status;
    public java.lang.String url;
    public SmallAppInfo() { }
}
