// Stand-in for com.bykv.vk.openvk.api.proto.ValueSet, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.api.proto;

public class ValueSet extends runtime.values.proto.builder.codec.impl.ValueSetBuilder.ValueSetImpl {
    public ValueSet() {}
}
