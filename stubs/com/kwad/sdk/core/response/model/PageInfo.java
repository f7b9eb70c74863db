// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.PageInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class PageInfo implements com.kwad.sdk.core.JsonModel {
    public int pageType;
    public PageInfo() { }
}
