// Stand-in for the Baidu Mobads SDK internal class com.baidu.mobads.sdk.api.IOAdEvent (not in the tree): plain, only the members the SDK code here uses.
package com.baidu.mobads.sdk.api;

public class IOAdEvent {
    public IOAdEvent() { }
    public java.util.Map<java.lang.String,java.lang.Object> getData() { return null; }
    public java.lang.String getType() { return null; }
}
