/*
 * Adapts the SparseArray-based Function interface to a typed call. apply wraps the array in a
 * value set and reads the method id from key -99999987, defaulting to 0, and the requested result
 * class from key -99999985. It then passes both, with the value set, to the subclass's
 * applyFunction, which dispatches on the id.
 */
package com.bytedance.sdk.openadsdk.core.plugin;

import shared.plugin.proto.values.runtime.internal.PluginValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

public abstract class PluginFunction implements Function<SparseArray<Object>, Object> {
    /**
     * Implementations get the full value set, so they can read their own argument keys besides the
     * id and class.
     */
    public abstract <T> T applyFunction(int methodId, PluginValueSet pluginValueSet, Class<T> cls);

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        PluginValueSet build = new PluginValueSetBuilder(sparseArray).build();
        PluginValueSetBuilder.ValueSetImpl values = (PluginValueSetBuilder.ValueSetImpl) build;
        // A missing id reaches applyFunction as 0, which PluginProviderWrapper treats as unknown
        // and answers with null.
        return applyFunction(values.intValue(-99999987, 0), build, values.objectValue(-99999985, Class.class));
    }
}
