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
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    private final static int LAYOUT_ID = 1;

    private final static SparseIntArray layoutIds;

    static {
        j89QGnao.classes3Init0(154);
        layoutIds = new SparseIntArray(LAYOUT_ID);
        layoutIds.put(R.layout.bh7, LAYOUT_ID);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native String convertBrIdToString(int id);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    @Override
    public native int getLayoutId(String tag);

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
