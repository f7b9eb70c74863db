// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.constants.CustomPkgConstants (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.constants;

public class CustomPkgConstants {
    public CustomPkgConstants() { }
    public static java.lang.String getAssetPluginXorKey() { return null; }
}
