// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.managers.status.SDKStatus (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public SDKStatus() { }
    public static java.lang.Object getBuildInPluginVersion() { return null; }
    public static java.lang.String getSDKVersion() { return null; }
}
