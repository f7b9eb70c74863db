// Stand-in for app.plugin.values.model.builder.impl.PlaceholderStub, the value-set builder of the Pangle ad SDK's plug-in bridge (ad services are not rebuilt): reads typed values by key from the SparseArray a call carries.
package app.plugin.values.model.builder.impl;

import android.util.SparseArray;

public class PlaceholderStub {
    private final SparseArray<Object> values;

    public PlaceholderStub(SparseArray<Object> values) {
        this.values = values;
    }

    public Object build() {
        return new Values(values);
    }

    public static class Values {
        private final SparseArray<Object> values;

        Values(SparseArray<Object> values) {
            this.values = values;
        }

        public int intValue(int key) {
            Object v = values.get(key);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }

        public <T> T objectValue(int key, Class<T> type) {
            Object v = values.get(key);
            return type.isInstance(v) ? type.cast(v) : null;
        }
    }
}
