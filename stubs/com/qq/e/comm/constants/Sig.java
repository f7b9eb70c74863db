// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.constants.Sig (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.constants;

public class Sig {
    public static final java.lang.String ASSET_PLUGIN_SIG = "";
    public Sig() { }
}
