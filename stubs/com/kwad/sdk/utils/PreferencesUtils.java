// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.PreferencesUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class PreferencesUtils {
    public PreferencesUtils() { }
    public static android.content.SharedPreferences getSharedPreferences(java.lang.String a0) { return null; }
}
