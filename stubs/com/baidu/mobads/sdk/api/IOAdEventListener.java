// Stand-in for the Baidu Mobads SDK internal class com.baidu.mobads.sdk.api.IOAdEventListener (not in the tree): plain, only the members the SDK code here uses.
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    default void run(com.baidu.mobads.sdk.api.IOAdEvent a0) { }
}
