// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.api.core.ResContext (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.api.core;

public class ResContext {
    public ResContext() { }
    public android.content.Context getDelegatedContext() { return null; }
}
