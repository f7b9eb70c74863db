// Stand-in for com.bytedance.adsdk.ugeno.effect.EffectParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.effect;

public class EffectParser {
    public EffectParser() {}
    public static com.bytedance.adsdk.ugeno.effect.EffectConfig parseConfig(org.json.JSONObject a0, org.json.JSONObject a1) { return null; }
    public static java.util.List<com.bytedance.adsdk.ugeno.effect.EffectConfig> parseConfigs(java.lang.String a0, org.json.JSONObject a1) { return null; }
    public static float[] parseFloats(java.lang.String a0) { return null; }
}
