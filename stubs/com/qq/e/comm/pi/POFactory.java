// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.pi.POFactory (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.pi;

public class POFactory {
    public POFactory() { }
    public com.qq.e.comm.pi.ACTD getActivityDelegate(java.lang.String a0, com.qq.e.ads.ADActivity a1) { return null; }
    public com.qq.e.comm.pi.DFA getGDTApkDelegate(java.lang.Object a0) { return null; }
}
