// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.offline.loader.InitParams (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.offline.loader;

public class InitParams {
    public InitParams() { }
}
