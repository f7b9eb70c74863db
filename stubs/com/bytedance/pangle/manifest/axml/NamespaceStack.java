// Stand-in for com.bytedance.pangle.manifest.axml.NamespaceStack, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.manifest.axml;

public class NamespaceStack {
    public NamespaceStack() {}
    public void clear() {}
    public int count() { return 0; }
    public int depth() { return 0; }
    public void init() {}
    public void pop() {}
    public void popPending() {}
    public void push(int a0, int a1) {}
}
