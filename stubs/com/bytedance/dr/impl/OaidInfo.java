// Stand-in for com.bytedance.dr.impl.OaidInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.dr.impl;

public class OaidInfo extends com.bytedance.dr.OaidApi.Result {
    public OaidInfo() {}
}
