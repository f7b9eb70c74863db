// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.pi.DFA (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.pi;

public class DFA {
    public DFA() { }
    public void loadGDTApk() { }
    public void startInstall(android.content.Context a0, java.lang.Object a1) { }
}
