// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.titlebar.TitleInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.titlebar;

public class TitleInfo {
    public TitleInfo() { }
    public TitleInfo(java.lang.String a0) { }
}
