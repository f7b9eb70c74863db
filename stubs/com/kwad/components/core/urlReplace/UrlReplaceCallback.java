// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.urlReplace.UrlReplaceCallback (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.urlReplace;

public class UrlReplaceCallback {
    public UrlReplaceCallback() { }
    public void onSuccess(java.lang.String a0) { }
}
