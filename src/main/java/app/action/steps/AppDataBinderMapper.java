/*
 * Connects this module's two layout resources to the androidx DataBinderMapper contract. The
 * static block fills layoutIdMap, which getDataBinder uses to tell one of these layouts apart by a
 * positive local id. getLayoutId turns a view tag string into a layout resource through
 * LayoutIdMap, and convertBrIdToString reads names from BrIdNameTable. collectDependencies passes
 * the framework the base adapters mapper as this mapper's one dependency. Each nested table fills
 * itself in its own static initializer the first time its class is used.
 */
package app.action.steps;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.strings.codec.impl.ByteArrayStringDecoder;
import com.support.text.codec.StringDecoder;
import com.ljs.sbldtq.R;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ID_QUW = 1;

  private static final int LAYOUT_ID_ARR = 2;

  /**
   * Keys are layout resource ids and values are the local constants 1 and 2. SparseIntArray.get
   * returns 0 for a missing key, which is why the local ids start at 1.
   */
  private static final SparseIntArray layoutIdMap;

  static {
    // Runs as the first step of class initialization, before the map is filled.
    j89QGnao.classes3Init0(1322);
    layoutIdMap = new SparseIntArray(2);
    layoutIdMap.put(R.layout.quw, LAYOUT_ID_QUW);
    layoutIdMap.put(R.layout.arr, LAYOUT_ID_ARR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.quw gives 1 and R.layout.arr gives 2, while any other layout gives 0
    // and goes straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // A root view of one of these layouts that has no tag fails at once with a RuntimeException
      // instead of quietly returning null.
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
    // A null tag returns 0, the same result as an unknown tag, without looking in the HashMap.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, and unboxing it would throw, so the miss becomes 0 here.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    return BrIdNameTable.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper instance are built on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNameTable {
    private BrIdNameTable() {
    }

    /**
     * Indexed by binding ids 0 to 3, with each name produced by a decoder when the class loads.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, StringDecoder.decode(new byte[]{}, 163));
      brIdNames.put(1, ByteArrayStringDecoder.decode(new byte[]{}, 146));
      brIdNames.put(2, StringDecoder.decode(new byte[]{}, 3));
      brIdNames.put(3, ByteArrayStringDecoder.decode(new byte[]{}, 138));
    }
  }

  public static class LayoutIdMap {
    private LayoutIdMap() {
    }

    /**
     * Sized for two entries, and each decoded tag string maps to one of the two layout resources.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[]{}, 251), R.layout.quw);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[]{}, 168), R.layout.arr);
    }
  }
}
