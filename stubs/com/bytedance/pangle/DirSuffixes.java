// Stand-in for com.bytedance.pangle.DirSuffixes, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle;

public class DirSuffixes {
    public DirSuffixes() {}
    public static java.lang.Object appDirSuffix;
    public static java.lang.Object baseDirSuffix;
    public static java.lang.Object downloadDirSuffix;
}
