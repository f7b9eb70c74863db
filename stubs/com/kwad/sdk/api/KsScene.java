// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.KsScene (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api;

public class KsScene {
    public KsScene() { }
}
