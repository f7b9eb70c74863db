// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.banner.BannerAdLoader (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.banner;

public class BannerAdLoader {
    public static java.lang.Object currentScene;
    public BannerAdLoader() { }
}
