// Stand-in for com.bytedance.sdk.openadsdk.bridge.BridgeValues, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class BridgeValues {
    public BridgeValues() {}
    public static com.bytedance.sdk.openadsdk.bridge.BridgeValues from(java.lang.Object a0) { BridgeValues v = new BridgeValues(); v.source = a0; return v; }
    private java.lang.Object source;
    // Asks the host's bridge function for the boolean under the given action; false when there is none.
    @SuppressWarnings("unchecked")
    public boolean booleanValue(int action) {
        if (!(source instanceof java.util.function.Function)) return false;
        java.lang.Object r = ((java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object>) source).apply(CallParams.builder().setAction(action).setResultClass(Boolean.class).build());
        return r instanceof Boolean && (Boolean) r;
    }
}
