// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.config.AdConfigs (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.config;

public class AdConfigs {
    public AdConfigs() { }
    public static java.lang.String getKwaiLogoUrl() { return null; }
}
