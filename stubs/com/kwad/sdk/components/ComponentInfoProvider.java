// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.ComponentInfoProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public class ComponentInfoProvider {
    public ComponentInfoProvider() { }
    public org.json.JSONArray[] collectAppInfo(android.content.Context a0, java.lang.Object a1) { return null; }
}
