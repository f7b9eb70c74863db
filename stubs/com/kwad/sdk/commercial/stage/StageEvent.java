// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.stage.StageEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.stage;

public class StageEvent {
    public StageEvent() { }
    public static java.lang.Object create() { return null; }
}
