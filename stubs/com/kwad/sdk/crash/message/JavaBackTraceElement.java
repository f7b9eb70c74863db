// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.message.JavaBackTraceElement (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.message;

public class JavaBackTraceElement implements com.kwad.sdk.core.JsonModel {
    public java.lang.String mDeclaringClass;
    public boolean mIsCausedBy;
    public boolean mIsNative;
    public boolean mIsTitle;
    public JavaBackTraceElement() { }
}
