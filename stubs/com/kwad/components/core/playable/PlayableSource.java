// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.playable.PlayableSource (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.playable;

public class PlayableSource {
    public static java.lang.Object ACTIONBAR_CLICK;
    public static java.lang.Object PENDANT_AUTO;
    public static java.lang.Object PENDANT_CLICK_AUTO;
    public static java.lang.Object PENDANT_CLICK_NOT_AUTO;
    public PlayableSource() { }
}
