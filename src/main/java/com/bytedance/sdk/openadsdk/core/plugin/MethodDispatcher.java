/*
 * Forwards a method id and its argument SparseArray to the function given to the constructor,
 * after packing them into the call-parameter layout with Void as the return type. One combination
 * is skipped: a true flag under key -999903, method id 8001 and a non-null interceptor all
 * together make dispatch return without calling the function. Whatever the function returns is
 * discarded.
 */
package com.bytedance.sdk.openadsdk.core.plugin;

import shared.plugin.proto.values.runtime.internal.PluginValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.AdSdkConstants;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.params.check.ParamsCompat;

import java.util.function.Function;

public class MethodDispatcher {
    private Interceptor interceptor;
    private final Function<SparseArray<Object>, Object> resultMapper;

    public MethodDispatcher(Function<SparseArray<Object>, Object> function) {
        this.resultMapper = function;
    }

    public void dispatch(int methodId, SparseArray<Object> sparseArray) {
        // The array is wrapped in a value set only to read this flag; if any of the three
        // conditions fails, for example flag true but id 8002, the call is forwarded.
        if (((PluginValueSetBuilder.ValueSetImpl) new PluginValueSetBuilder(sparseArray).build()).booleanValue(-999903)
                && methodId == 8001 && this.interceptor != null) {
            return;
        }
        // A null function makes dispatch a no-op.
        if (this.resultMapper != null) {
            SparseArray<Object> build;
            // Either pass the arguments as they are or wrap them under key -99999979
            if (ParamsCompat.useDirectParams(AdSdkConstants.context)) {
                build = CallParams.from(sparseArray).method(methodId).returnType(Void.class).build();
            } else {
                build = CallParams.create().method(methodId).returnType(Void.class).args(-99999979, sparseArray).build();
            }
            // The result is ignored, matching the Void return type declared above.
            this.resultMapper.apply(build);
        }
    }
}
