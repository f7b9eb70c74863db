/*
 * Maps this library's data-binding layouts and binding-variable ids for the data binding runtime,
 * and names the base adapters mapper as a dependency. Its layout and tag tables start empty. Its
 * name table holds six ids, filled when that table is first used. Layout lookups therefore give
 * null bindings and 0, while convertBrIdToString answers ids 0 through 5.
 */
package app.binding.lib;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.strings.runtime.codec.StringDecoder;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class LibBinderMapper extends DataBinderMapper {

    static {
        // Runs once at class initialization, before layoutIds below is assigned.
        j89QGnao.classesInit0(97);
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public LibBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a fresh list holding one base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An absent key reads as 0, so the null-tag check runs only for layouts given a positive
        // entry; the result is null either way.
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
        // A null or unknown tag yields 0, since a missing entry is never unboxed.
        Integer tmpVal = LibBrIdMap.brIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int id) {
        // Touching the nested class runs its static block, so names are filled on first lookup; an
        // id outside 0 to 5 gives null.
        return LibBrNameTable.names.get(id);
    }

    public static class LibBrNameTable {
        public static final SparseArray<String> names = new SparseArray<>(6);

        static {
                // Ids 3 and 5 go through ByteArrayStringDecoder and the rest through
                // StringDecoder, each with its own integer argument.
                names.put(0, StringDecoder.decode(new byte[]{}, 241));
                names.put(1, StringDecoder.decode(new byte[]{}, 93));
                names.put(2, StringDecoder.decode(new byte[]{}, 30));
                names.put(3, app.strings.util.codec.ByteArrayStringDecoder.decode(new byte[]{}, 107));
                names.put(4, StringDecoder.decode(new byte[]{}, 200));
                names.put(5, app.strings.util.codec.ByteArrayStringDecoder.decode(new byte[]{}, 178));
        }
    }

    public static class LibBrIdMap {
        public static final HashMap<String, Integer> brIds = new HashMap<>(0);
    }
}
