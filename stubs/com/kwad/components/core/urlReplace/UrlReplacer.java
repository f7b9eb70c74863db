// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.urlReplace.UrlReplacer (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.urlReplace;

public class UrlReplacer {
    public UrlReplacer() { }
    public void cancel() { }
    public void replace(java.lang.String a0, com.kwad.components.core.urlReplace.UrlReplaceCallback a1) { }
}
