// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.online.monitor.block.BlockExceptionInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockExceptionInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String className;
    public boolean crashed;
    public java.lang.String errorMsg;
    public boolean hasStack;
    public BlockExceptionInfo() { }
}
