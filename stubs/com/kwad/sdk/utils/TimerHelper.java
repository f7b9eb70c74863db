// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.TimerHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class TimerHelper {
    public TimerHelper() { }
    public int getTime() { return 0; }
}
