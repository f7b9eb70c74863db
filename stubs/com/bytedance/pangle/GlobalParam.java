// Stand-in for com.bytedance.pangle.GlobalParam, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class GlobalParam {
    public GlobalParam() {}
    public static com.bytedance.pangle.GlobalParam getInstance() { return null; }
    public long getDexOptDelayTime() { return 0; }
    public java.io.File getDownloadDir() { return null; }
    public com.bytedance.pangle.GlobalParam.Reporter getReporter() { return new Reporter() {}; }
    public boolean isCloseBgDex2oat() { return false; }
    public interface Reporter {
        public default void saveRecord(java.lang.String a0, java.lang.String a1) {}
    }
}
