// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.message.NativeBackTraceElement (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.message;

public class NativeBackTraceElement implements com.kwad.sdk.core.JsonModel {
    public java.lang.String mBuildId;
    public java.lang.String mPc;
    public NativeBackTraceElement() { }
}
