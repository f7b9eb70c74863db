// Stand-in for com.bytedance.pangle.mmap.PackageParseException, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.mmap;

public class PackageParseException extends java.lang.RuntimeException {
    public PackageParseException() {}
}
