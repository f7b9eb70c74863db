// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.ComponentRegistry (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public class ComponentRegistry {
    public ComponentRegistry() { }
    public static boolean isRegistered(java.lang.String a0) throws java.lang.ClassNotFoundException { return false; }
    public void registerHandler(java.lang.Object a0) { }
}
