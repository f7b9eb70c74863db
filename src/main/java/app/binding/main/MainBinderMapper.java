package app.binding.main;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.strings.runtime.codec.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class MainBinderMapper extends DataBinderMapper {

    static {
        j89QGnao.classesInit0(52);
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public MainBinderMapper() {
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
    @Override
    public native int getLayoutId(String tag);
    @Override
    public native String convertBrIdToString(int id);

    public static class MainBrNameTable {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
                names.put(0, StringDecoder.decode(new byte[]{}, 98));
        }
    }

    public static class MainBrIdMap {
        public static final HashMap<String, Integer> brIds = new HashMap<>(0);
    }
}
