/*
 * Data-binding mapper for one layout. It turns a layout resource id into a ContentBindingImpl, and
 * looks up layout ids by tag string and binding names by id through two small static tables. It
 * chains to the library's base-adapters mapper as its only dependency.
 */
package app.databinding4;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.protect.strings.codec.StringDecoder;
import com.ljs.sbldtq.R;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Serves both as the mapper's internal id for the single layout and as the initial capacity of
     * each lookup table.
     */
    private final static int LAYOUT_ID = 1;

    private final static SparseIntArray layoutIds;

    static {
        j89QGnao.classes3Init0(154);
        layoutIds = new SparseIntArray(LAYOUT_ID);
        layoutIds.put(R.layout.bh7, LAYOUT_ID);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lets lookups fall through to the library mapper for layouts and ids this mapper does not
        // know.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for any id absent from brNames, which holds only id 0.
        return BrIdLookup.brNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray returns 0 for an unknown key, so the check below treats any resource id
        // other than R.layout.bh7 as not handled.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view of this layout without a tag is rejected with a RuntimeException instead of
            // being bound.
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ID:
                    return new app.databinding.content.ContentBindingImpl(bindingComponent, view);
            }
        }
        // a layout of this module whose binding class is not in this build binds to nothing
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // none of this module's layouts has more than one root view
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags yield 0, the same value returned for a null tag.
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {
        private LayoutIdLookup() {
        }

        public final static HashMap<String, Integer> layoutIdsByName = new HashMap<>(LAYOUT_ID);

        static {
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 65), R.layout.bh7);
        }
    }

    public static class BrIdLookup {
        private BrIdLookup() {
        }

        public final static SparseArray<String> brNames = new SparseArray<>(LAYOUT_ID);

        static {
            brNames.put(0, StringDecoder.decode(new byte[]{}, 159));
        }
    }
}
