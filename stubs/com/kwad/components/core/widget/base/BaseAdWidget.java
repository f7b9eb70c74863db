// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.widget.base.BaseAdWidget (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.widget.base;

public class BaseAdWidget {
    public BaseAdWidget() { }
    public void destroy() { }
}
