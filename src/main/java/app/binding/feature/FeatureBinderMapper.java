package app.binding.feature;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.util.codec.ByteArrayStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeatureBinderMapper extends DataBinderMapper {

    static {
        j89QGnao.classesInit0(109);
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public FeatureBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This module has no binding layouts
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : FeatureBrIdMap.brIds.get(tag);
        return id == null ? 0 : id;
    }
    @Override
    public String convertBrIdToString(int id) {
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
