package app.binding.mapper7;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.util.text.codec.bytes.ByteArrayStringDecoder;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    private static final SparseIntArray LAYOUT_ID_MAP;

    static {
        // Native initialisation for this class
        j89QGnao.classes3Init0(86);
        LAYOUT_ID_MAP = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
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
    public String convertBrIdToString(int brId) {
        return BrIdNames.BR_NAMES.get(brId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class BrIdNames {

        public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

        static {
            BR_NAMES.put(0, ByteArrayStringDecoder.decode(new byte[]{}, 158));
        }

        private BrIdNames() {
        }
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(0);

        private LayoutIdMap() {
        }
    }

}
