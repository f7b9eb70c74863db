// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.ads.dfa.GDTApk (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.ads.dfa;

public class GDTApk {
    public GDTApk() { }
}
