// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.recycle.RecycleCallerContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page.recycle;

public class RecycleCallerContext {
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public RecycleCallerContext() { }
}
