// Stand-in for com.bytedance.pangle.GlobalParam, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class GlobalParam {
    public GlobalParam() {}
    public static java.io.File getInstance() { return null; }
}
