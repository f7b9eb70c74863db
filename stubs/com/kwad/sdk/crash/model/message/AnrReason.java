// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.model.message.AnrReason (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.model.message;

public class AnrReason implements com.kwad.sdk.core.JsonModel {
    public java.lang.String mLongMsg;
    public java.lang.String mShortMsg;
    public java.lang.String mTag;
    public AnrReason() { }
}
