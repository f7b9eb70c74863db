// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.adload.SceneType (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.adload;

public class SceneType {
    public static final int AGGREGATION = 1;
    public static final int SINGLE = 2;
    public SceneType() { }
}
