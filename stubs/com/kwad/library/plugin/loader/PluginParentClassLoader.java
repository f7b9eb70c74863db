// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.plugin.loader.PluginParentClassLoader (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.plugin.loader;

public class PluginParentClassLoader extends java.lang.ClassLoader {
    public PluginParentClassLoader() { }
    public PluginParentClassLoader(dalvik.system.BaseDexClassLoader a0) { }
}
