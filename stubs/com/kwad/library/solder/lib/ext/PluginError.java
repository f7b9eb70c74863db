// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.ext.PluginError (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.ext;

public class PluginError extends java.lang.RuntimeException {
    public PluginError() { }
    public int getCode() { return 0; }
    public java.lang.String getMessage() { return null; }
    public static class CancelError extends java.lang.RuntimeException {
        public CancelError() { }
        public CancelError(java.lang.String a0) { super(a0); }
    }
    public static class InstallError extends java.lang.RuntimeException {
        public InstallError() { }
        public InstallError(java.lang.String a0) { super(a0); }
        public InstallError(java.lang.Object a0, int a1) { }
    }
    public static class LoadError extends java.lang.RuntimeException {
        public LoadError() { }
        public LoadError(java.lang.String a0) { super(a0); }
        public LoadError(java.lang.Object a0, int a1) { }
    }
    public static class NotWifiDownloadError extends com.kwad.library.solder.lib.ext.PluginError {
        public NotWifiDownloadError() { }
        public NotWifiDownloadError(java.lang.String a0, int a1) { }
    }
    public static class UpdateError extends java.lang.RuntimeException {
        public UpdateError() { }
        public UpdateError(java.lang.String a0) { super(a0); }
        public UpdateError(java.lang.Object a0, int a1) { }
    }
}
