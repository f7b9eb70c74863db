/*
 * Data binding mapper for one layout, R.layout.qbj. The static tables map it to local index 1, map
 * a tag string to its id, and map binding id 0 to a name. getDataBinder only checks that a listed
 * layout's view has a tag and then returns null. getLayoutId and convertBrIdToString read the
 * tables, and collectDependencies names only the base adapters mapper.
 */
package app.layout.binding;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.codec.strings.impl.TextDecoder;

import com.ljs.sbldtq.R;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

  private static final int layoutBindingCount = 1;

  private static final SparseIntArray bindingIds;
  static {
    j89QGnao.classes2Init0(264);
    bindingIds = new SparseIntArray(1);
    // Index 1 is positive, so getDataBinder treats R.layout.qbj as this module's and checks its
    // tag; any other id reads 0.
    bindingIds.put(R.layout.qbj, 1);
  }

  public static class LayoutIdTable {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
      // getLayoutId reverses this entry: the decoded tag returns R.layout.qbj, and any other tag
      // returns 0.
      layoutIds.put(TextDecoder.decode(new byte[]{}, 96), R.layout.qbj);
    }

    private LayoutIdTable() {}
  }

  public static class BrIdTable {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0, TextDecoder.decode(new byte[]{}, 24));
    }

    private BrIdTable() {}
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = bindingIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // a layout of this module whose binding class is not in this build binds to nothing
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // none of this module's layouts has more than one root view
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdTable.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdTable.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency; a fresh instance is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
