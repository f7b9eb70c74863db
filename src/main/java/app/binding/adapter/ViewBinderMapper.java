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
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    @Override
    public native String convertBrIdToString(int brId);

    @Override
    public native int getLayoutId(String tag);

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
