// Stand-in for the ad SDK internal class com.yxcorp.kuaishou.addfp.ResponseDfpCallback (not in the tree): plain, only the members the SDK code here uses.
package com.yxcorp.kuaishou.addfp;

public class ResponseDfpCallback {
    public ResponseDfpCallback() { }
    public void onFailed(int a0, java.lang.String a1) { }
    public void onSuccess(java.lang.String a0, java.lang.String a1) { }
}
