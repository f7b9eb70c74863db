/*
 * Data binding mapper whose lookup tables are empty or nearly so. getLayoutId, getDataBinder and
 * convertBrIdToString each consult a static table, and collectDependencies points the binding
 * runtime at the base adapters mapper. As built here, layoutIdMap and idMap hold no entries and
 * nameMap holds one, so no layout is ever turned into a binding.
 */
package app.wallpaper.provider;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.textcodec.runtime.util.StringDecoder;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class WallpaperBinderMapper extends DataBinderMapper {

  /**
   * Maps layout resource ids to local binding numbers. It is created empty and written nowhere
   * else, so every get returns SparseIntArray's default of 0.
   */
  private static final SparseIntArray layoutIdMap;

  static {
    j89QGnao.classes3Init0(446);
    layoutIdMap = new SparseIntArray(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return NameHolder.nameMap.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IdHolder.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int localLayoutId) {
    // With the empty map this is always 0, so the tag check is skipped and null is returned for
    // any id.
    int localizedLayoutId = layoutIdMap.get(localLayoutId);
    if (localizedLayoutId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // a layout of this module whose binding class is not in this build binds to nothing
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int localLayoutId) {
    // none of this module's layouts has more than one root view
    return null;
  }

  public static class IdHolder {
    public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);

    private IdHolder() {
    }
  }

  public static class NameHolder {
    /**
     * As filled here, key 0 is the only entry, so convertBrIdToString returns null for any other
     * id.
     */
    public static final SparseArray<String> nameMap = new SparseArray<String>(1);

    static {
      nameMap.put(0, StringDecoder.decode(new byte[] {}, 107));
    }

    private NameHolder() {
    }
  }
}
