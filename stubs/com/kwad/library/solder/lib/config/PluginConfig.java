// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.config.PluginConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.config;

public class PluginConfig {
    public boolean builtIn;
    public java.lang.Object classLoader;
    public java.lang.Object downloadUrl;
    public boolean enable;
    public java.lang.String extra;
    public java.util.HashMap<java.lang.String,java.lang.String> extraMetaData;
    public boolean featureEnabled;
    public boolean localOnly;
    public java.lang.String packageName;
    public java.util.HashMap<java.lang.String,java.lang.String> params;
    public java.lang.String pluginKey;
    public java.lang.String pluginName;
    public java.util.List<java.lang.String> sharedClassNames;
    public java.util.List<java.lang.String> sharedPackagePrefixes;
    public java.lang.String source;
    public boolean useExtra;
    public java.lang.String version;
    public PluginConfig() { }
}
