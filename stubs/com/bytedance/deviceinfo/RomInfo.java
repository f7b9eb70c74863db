// Stand-in for com.bytedance.deviceinfo.RomInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.deviceinfo;

public class RomInfo {
    public RomInfo() {}
    public static java.lang.Object getRomVersion() { return null; }
}
