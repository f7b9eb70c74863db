// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.model.WebCloseStatus (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.model;

public class WebCloseStatus implements com.kwad.sdk.core.JsonModel {
    public int closeType;
    public boolean interactSuccess;
    public WebCloseStatus() { }
}
