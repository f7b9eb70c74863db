// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.ComponentManager (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public class ComponentManager {
    public ComponentManager() { }
    public static <T> T get(java.lang.Class<T> a0) { return null; }
    public static void register(java.lang.Class a0) { }
    public static void register(java.lang.Class a0, com.kwad.components.offline.loader.TkComponentImpl a1) { }
    public static void registerComponent(java.lang.Class a0, java.lang.Object a1) { }
}
