// Stand-in for com.bytedance.pangle.res.arsc.BinaryXmlRewriter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.res.arsc;

public class BinaryXmlRewriter {
    public BinaryXmlRewriter() {}
    public BinaryXmlRewriter(byte[] a0, com.bytedance.pangle.res.arsc.IdMapper a1) {}
    public void rewrite() {}
}
