// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.util.AdError (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.util;

public class AdError {
    public AdError() { }
    public AdError(int a0, java.lang.String a1) { }
}
