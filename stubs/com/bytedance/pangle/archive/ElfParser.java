// Stand-in for com.bytedance.pangle.archive.ElfParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.archive;

public class ElfParser {
    public ElfParser() {}
    public static boolean isValidElf(java.io.File a0) { return false; }
}
