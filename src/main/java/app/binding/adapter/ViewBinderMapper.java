package app.binding.adapter;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;
import com.text.codec.runtime.StringDecoder;

import app.core.util.text.codec.bytes.ByteArrayStringDecoder;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_I2U = 0b1;


    private static final int LAYOUT_MQY = 0b10;


    private static final int LAYOUT_Q35 = 0b11;


    private static final int LAYOUT_CDC = 0b100;


    private static final SparseIntArray LAYOUT_IDS;

    static {
        // Native initialisation for this class
        j89QGnao.classes3Init0(1104);
        LAYOUT_IDS = new SparseIntArray(4);
        LAYOUT_IDS.put(R.layout.i2u, LAYOUT_I2U);
        LAYOUT_IDS.put(R.layout.mqy, LAYOUT_MQY);
        LAYOUT_IDS.put(R.layout.q35, LAYOUT_Q35);
        LAYOUT_IDS.put(R.layout.cdc, LAYOUT_CDC);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_I2U:
                    return new app.binding.layout4.ImageOnlyBinding(component, view);
                case LAYOUT_MQY:
                    return new app.binding.layout4.ConstraintShapeTextBinding(component, view);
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
        Integer tmpVal = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<>(4);

        static {
            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 253), R.layout.i2u);
            LAYOUT_ID_MAP.put(ByteArrayStringDecoder.decode(new byte[]{}, 251), R.layout.mqy);
            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 197), R.layout.q35);
            LAYOUT_ID_MAP.put(ByteArrayStringDecoder.decode(new byte[]{}, 63), R.layout.cdc);
        }

        private LayoutIdMap() {
        }
    }

    public static class BrIdNames {

        public static final SparseArray<String> BR_NAMES = new SparseArray<>(4);

        static {
            BR_NAMES.put(0, StringDecoder.decode(new byte[]{}, 90));
            BR_NAMES.put(1, ByteArrayStringDecoder.decode(new byte[]{}, 7));
            BR_NAMES.put(2, StringDecoder.decode(new byte[]{}, 88));
            BR_NAMES.put(3, ByteArrayStringDecoder.decode(new byte[]{}, 92));
        }

        private BrIdNames() {
        }
    }
}
