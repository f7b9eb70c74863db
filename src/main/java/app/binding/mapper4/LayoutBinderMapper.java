/*
 * Tells the data-binding runtime which of this module's two layouts it knows, how tags map to
 * layout ids and how BR ids map to names, and lists the base-adapters mapper as its one
 * dependency. Layout ids go through layoutIds into positive slots, tags through
 * InnerLayoutIdLookup, and BR ids through InnerBrLookup. Both getDataBinder overloads return null;
 * the single-view one first throws when a registered layout's view has no tag.
 */
package app.binding.mapper4;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.encoding.text.TextDecoder;
import com.encoding.text.util.StringDecoder;
import com.ljs.sbldtq.R;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_COUNT = 2;

  private static final int LAYOUT_FIRST = 1;

  /**
   * Maps a layout resource id to slot 1 or 2; SparseIntArray.get returns 0 for any id not put
   * here, so 0 means the layout is not this module's.
   */
  private static final SparseIntArray layoutIds;

  static {
    j89QGnao.classes3Init0(1845);
    layoutIds = new SparseIntArray(LAYOUT_COUNT);
    layoutIds.put(R.layout.q5f, LAYOUT_FIRST);
    layoutIds.put(R.layout.r8v, (LAYOUT_FIRST + 1));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.r8v gives 2, so a view without a tag throws; any other id gives 0 and
    // skips the check, and both paths then return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // a layout of this module whose binding class is not in this build binds to nothing
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // none of this module's layouts has more than one root view
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the map both give 0, so callers never receive null from
    // this method.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key InnerBrLookup stores.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, TextDecoder.decode(new byte[]{}, 64));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds one tag per layout, so getLayoutId resolves exactly these two entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 204), R.layout.q5f);
      sKeys.put(TextDecoder.decode(new byte[]{}, 91), R.layout.r8v);
    }

    private InnerLayoutIdLookup() {}
  }
}
