/*
 * Maps this module's data-binding layouts and binding-variable ids for the data binding runtime,
 * and names the base adapters mapper as a dependency for the runtime to load as well. The layout
 * and tag tables start empty. Both getDataBinder overloads return null whatever they are given.
 * The name table is filled with id 0 only, and only on first use.
 */
package app.binding.feature;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.util.codec.ByteArrayStringDecoder;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class FeatureBinderMapper extends DataBinderMapper {

    static {
        // Static initializers run in textual order, so this call finishes before layoutIds is
        // assigned.
        j89QGnao.classesInit0(109);
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public FeatureBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new one-element list is built on every call, so callers may keep or change it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so an unmapped layoutId skips the tag
        // check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // a layout of this module whose binding class is not in this build binds to nothing
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // none of this module's layouts has more than one root view
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing a missing entry would throw, so an absent tag gives 0, the same as a null tag.
        Integer tmpVal = FeatureBrIdMap.brIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int id) {
        // The nested table loads on the first call; an id with no entry gives null.
        return FeatureBrNameTable.names.get(id);
    }

    public static class FeatureBrNameTable {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
                names.put(0, ByteArrayStringDecoder.decode(new byte[]{}, 138));
        }
    }

    public static class FeatureBrIdMap {
        public static final HashMap<String, Integer> brIds = new HashMap<>(0);
    }
}
