// Stand-in for com.bytedance.sdk.component.LogWriter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component;

public class LogWriter {
    public LogWriter() {}
    public Log getLog() { return null; }
    public void write(java.lang.String a0, java.lang.String a1) {}
    public void writeError(java.lang.String a0, java.lang.Throwable a1) {}
    public interface Log { void flush(); }
}
