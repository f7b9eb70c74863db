/*
 * Data binding mapper that holds no bindings of its own. Both getDataBinder overloads return null
 * unless a layout id found in bindingIds arrives with an untagged root view, in which case they
 * throw. getLayoutId and convertBrIdToString only read the static tables, and collectDependencies
 * lists the five mappers the data binding runtime consults instead.
 */
package app.calendar.binding;

import app.span.DefaultBinderMapper;
import app.binding.lib.LibBinderMapper;
import app.resource.ResourceMapper;
import app.common.binding.CommonBinderMapper;
import app.text.codec.strings.impl.TextDecoder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper of this module; it has no layouts of its own and collects the mappers it depends on.
 */
public class ViewBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout id to a local index; SparseIntArray.get yields 0 for a missing key, which the
     * checks below read as a layout this mapper does not own.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray(0);

    public static class LayoutIdMap {
        public static final HashMap<String,Integer> layoutIds = new HashMap<>(0);
    };

    public static class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // Binding id 0 is the only entry this static block puts; convertBrIdToString reads
            // from this array.
            brIdNames.put(0, TextDecoder.decode(new byte[]{}, 201));
        }
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = bindingIds.get(layoutId);
        // A tag is required only for listed layouts, and even with a tag present the method falls
        // through and returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 212));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so views[0] is never read from a null or empty array; for example, a
        // length-0 array returns null at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = bindingIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 208));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A null tag and an unknown tag both yield 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String localVal = BrIdMap.brIdNames.get(localId);
        return localVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // Each call builds a new list of new mapper instances; the capacity of 5 equals the number
        // added.
        result.add(new DataBinderMapperImpl());
        result.add(new LibBinderMapper());
        result.add(new ResourceMapper());
        result.add(new DefaultBinderMapper());
        result.add(new CommonBinderMapper());
        return result;
    }
}
