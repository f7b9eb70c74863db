// Stand-in for com.umeng.commonsdk.debug.UMLogUtils of the Umeng analytics SDK (not served here): the URL is given back as it is.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
