// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.message.BackTraceElement (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.message;

public class BackTraceElement implements com.kwad.sdk.core.JsonModel {
    public java.lang.String mFileName;
    public int mIndex;
    public java.lang.String mLine;
    public long mLineNumber;
    public java.lang.String mMethodName;
    public boolean mNeedClustering;
    public BackTraceElement() { }
}
