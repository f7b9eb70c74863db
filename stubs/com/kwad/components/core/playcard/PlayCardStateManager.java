// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.playcard.PlayCardStateManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.playcard;

public class PlayCardStateManager {
    public PlayCardStateManager() { }
    public static java.lang.Object getInstance() { return null; }
}
