// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.context.ContextDelegate (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.context;

public class ContextDelegate extends android.content.ContextWrapper {
    public ContextDelegate() { super(null); }
    public android.content.Context getDelegatedContext() { return null; }
}
