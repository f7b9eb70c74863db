// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.appinfo.AppInfoHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.appinfo;

public class AppInfoHelper {
    public AppInfoHelper() { }
    public static boolean isAvailable() { return false; }
    public static class StringListHolder implements com.kwad.sdk.core.JsonModel {
        public int count;
        public java.util.ArrayList ids;
        public java.util.ArrayList names;
        public java.util.ArrayList tags;
        public StringListHolder() { }
    }
}
