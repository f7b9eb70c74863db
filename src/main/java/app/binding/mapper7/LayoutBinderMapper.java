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
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    private static final SparseIntArray LAYOUT_ID_MAP;

    static {
        // Native initialisation for this class
        j89QGnao.classes3Init0(86);
        LAYOUT_ID_MAP = new SparseIntArray(0);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    @Override
    public native String convertBrIdToString(int brId);

    @Override
    public native int getLayoutId(String tag);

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
