// Stand-in for com.bytedance.adsdk.ugeno.effect.EffectConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.effect;

public class EffectConfig {
    public EffectConfig() {}
}
