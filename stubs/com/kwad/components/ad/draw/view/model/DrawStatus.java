// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.draw.view.model.DrawStatus (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.draw.view.model;

public class DrawStatus implements com.kwad.sdk.core.JsonModel {
    public boolean completed;
    public int status;
    public DrawStatus() { }
}
