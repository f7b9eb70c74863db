package app.adapt.hook;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.codec.text.decode.TextDecoder;

import com.ljs.sbldtq.R;
import com.runtime.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_YK8 = 1;

  private static final int LAYOUT_SUF = 2;

  private static final int LAYOUT_FKT = 3;

  private static final int LAYOUT_Z0R = 4;

  private static final int LAYOUT_UBT = 5;

  private static final SparseIntArray LAYOUT_IDS;

  static {
    j89QGnao.classes3Init0(1390);
    LAYOUT_IDS = new SparseIntArray(5);
    LAYOUT_IDS.put(R.layout.yk8, LAYOUT_YK8);
    LAYOUT_IDS.put(R.layout.suf, LAYOUT_SUF);
    LAYOUT_IDS.put(R.layout.fkt, LAYOUT_FKT);
    LAYOUT_IDS.put(R.layout.z0r, LAYOUT_Z0R);
    LAYOUT_IDS.put(R.layout.ubt, LAYOUT_UBT);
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
    Integer tmpVal = LayoutLookup.LAYOUT_BY_NAME.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrNameHolder.BR_NAMES.get(localId);
  }

  public static class BrNameHolder {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, TextDecoder.decode(new byte[]{}, 179));
    }

    private BrNameHolder() {}
  }

  public static class LayoutLookup {
    public static final HashMap<String, Integer> LAYOUT_BY_NAME = new HashMap<>(5);

    static{
      LAYOUT_BY_NAME.put(StringDecoder.decode(new byte[]{}, 52), R.layout.yk8);
      LAYOUT_BY_NAME.put(TextDecoder.decode(new byte[]{}, 181), R.layout.suf);
      LAYOUT_BY_NAME.put(TextDecoder.decode(new byte[]{}, 3), R.layout.fkt);
      LAYOUT_BY_NAME.put(StringDecoder.decode(new byte[]{}, 59), R.layout.z0r);
      LAYOUT_BY_NAME.put(StringDecoder.decode(new byte[]{}, 183), R.layout.ubt);
    }

    private LayoutLookup() {}
  }
}
