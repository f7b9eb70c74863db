// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ext.PluginConfig (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.ext;

public class PluginConfig {
    public PluginConfig() { }
    public java.lang.String getCacheSuffix() throws java.io.IOException { return null; }
    public java.lang.String getDirName() { return null; }
    public com.kwad.library.solder.lib.ext.PluginConfig.GetExecutorValue getExecutor() { return null; }
    public boolean getFileName() { return false; }
    public int getMode() { return 0; }
    public int getRetryCount() { return 0; }
    public java.lang.String getSuffix() { return null; }
    public java.lang.Object getThreadPoolCoreSize() { return null; }
    public boolean isForceUpdate() { return false; }
    public static class GetExecutorValue {
        public GetExecutorValue() { }
        public void execute(java.lang.Runnable a0) { }
        public java.util.concurrent.Future submit(java.util.concurrent.Callable a0) { return null; }
    }
    public static class OptionsBuilder {
        public OptionsBuilder() { }
        public com.kwad.library.solder.lib.ext.PluginConfig build() { return null; }
        public com.kwad.library.solder.lib.ext.PluginConfig.OptionsBuilder setCorePoolSize(int a0) { return null; }
        public com.kwad.library.solder.lib.ext.PluginConfig.OptionsBuilder setEnabled(boolean a0) { return null; }
        public com.kwad.library.solder.lib.ext.PluginConfig.OptionsBuilder setExecutor(java.util.concurrent.ExecutorService a0) { return null; }
        public com.kwad.library.solder.lib.ext.PluginConfig.OptionsBuilder setName(java.lang.String a0) { return null; }
        public com.kwad.library.solder.lib.ext.PluginConfig.OptionsBuilder setPreloadEnabled(boolean a0) { return null; }
        public com.kwad.library.solder.lib.ext.PluginConfig.OptionsBuilder setRetryCount(int a0) { return null; }
    }
}
