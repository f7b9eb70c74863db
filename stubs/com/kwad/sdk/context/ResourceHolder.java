// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.context.ResourceHolder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.context;

public class ResourceHolder {
    public ResourceHolder() { }
    public java.lang.ClassLoader getClassLoader() { return null; }
    public android.content.res.Resources getResources() { return null; }
}
