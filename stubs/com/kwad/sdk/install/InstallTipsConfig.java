// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.install.InstallTipsConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.install;

public class InstallTipsConfig {
    public InstallTipsConfig() { }
    public static java.lang.CharSequence getCancelText() { return null; }
    public static java.lang.CharSequence getInstallText() { return null; }
    public static java.lang.String getTipsContent(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
}
