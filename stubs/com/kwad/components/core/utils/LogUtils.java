// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.utils.LogUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.utils;

public class LogUtils {
    public LogUtils() { }
    public static java.lang.Object getInstance() { return null; }
}
