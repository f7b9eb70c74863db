// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ExtractingPluginLoader (not in the tree): a Plugin2, as the solder loader hands it on; only the members the SDK code here uses.
package com.kwad.library.solder.lib;

public class ExtractingPluginLoader extends com.kwad.library.solder.lib.plugin.Plugin2 {
    public com.kwad.library.solder.lib.ExtractingPluginLoader.ConfigValue config;
    public com.kwad.library.solder.lib.ExtractingPluginLoader.PluginFileValue pluginFile;
    public com.kwad.library.solder.lib.config.PluginConfig pluginInfo;
    public ExtractingPluginLoader() { this(null); }
    public ExtractingPluginLoader(java.lang.String a0) { super(a0); }
    public void doLoad(android.content.Context a0, java.lang.String a1) throws com.kwad.library.solder.lib.ext.PluginError.LoadError { }
    public static class ConfigValue {
        public ConfigValue() { }
        public java.lang.String getOdexDirName() throws java.io.IOException { return null; }
    }
    public static class PluginFileValue {
        public PluginFileValue() { }
        public java.lang.String getAbsolutePath() { return null; }
    }
}
