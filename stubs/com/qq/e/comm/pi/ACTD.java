// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.pi.ACTD (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.pi;

public class ACTD {
    public ACTD() { }
    public void onActivityResult(int a0, int a1, android.content.Intent a2) { }
    public void onAfterCreate(android.os.Bundle a0) { }
    public void onBackPressed() { }
    public void onBeforeCreate(android.os.Bundle a0) { }
    public void onConfigurationChanged(android.content.res.Configuration a0) { }
    public void onDestroy() { }
    public void onPause() { }
    public void onResume() { }
    public void onStop() { }
}
