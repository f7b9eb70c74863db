// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.style.PageStyleInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.style;

public class PageStyleInfo implements com.kwad.sdk.core.JsonModel {
    public int adStyle;
    public int pageType;
    public PageStyleInfo() { }
}
