// Stand-in for com.bytedance.sdk.component.loader.LoadStep, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public class LoadStep {
    public LoadStep() {}
    public java.lang.String getName() { return null; }
    public void process(com.bytedance.sdk.component.image.core.Request a0) {}
}
