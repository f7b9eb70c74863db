// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.components.ContextService (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.components;

public class ContextService {
    public ContextService() { }
    public android.content.Context getContext() { return null; }
}
