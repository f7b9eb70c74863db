/*
 * Data binding mapper for the wallpaper main screen. getDataBinder turns a layout resource id into
 * a local number through layoutIdMap and builds the matching binding class. getLayoutId maps a tag
 * string back to a layout resource id, and convertBrIdToString returns a name from a fixed table.
 * Three layouts have binding classes, and the tag table lists fragment_wallpaper and
 * item_wallpaper_tab.
 */
package app.wallpaper.ui.main;

import app.common.text.codec.util.TextDecoder;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.textcodec.runtime.util.StringDecoder;
import com.ljs.wallpaper.R;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_COUNT = 2;
  private static final int FIRST_LAYOUT_ID = 1;
  private static final SparseIntArray layoutIdMap;

  static {
    j89QGnao.classes3Init0(301);
    // Values are local numbers starting at 1. 0 stays free because SparseIntArray.get returns 0
    // for an absent key, which getDataBinder reads as a layout this mapper does not handle.
    layoutIdMap = new SparseIntArray(2);
    layoutIdMap.put(R.layout.fragment_wallpaper, 1);
    layoutIdMap.put(R.layout.item_wallpaper_tab, 2);
    // The tab row that fragment_wallpaper's TabsView inflates.
    layoutIdMap.put(R.layout.hln, 3);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return LayoutNameHolder.idToName.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also yields 0, the same value returned for a null tag.
    Integer tmpVal = LayoutIdHolder.nameToLayoutId.get(tag);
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
    // For example, R.layout.item_wallpaper_tab maps to 2, so once its root view is found to be
    // tagged, the switch builds an ImageTextBindingImpl. An id this map lacks maps to 0 and falls
    // through to null.
    int localizedLayoutId = layoutIdMap.get(localLayoutId);
    if (localizedLayoutId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
            return new app.wallpaper.ui.main.databinding.ContentBindingImpl(bindingComponent, view);
        case 2:
            return new app.wallpaper.ui.main.databinding.ImageTextBindingImpl(bindingComponent, view);
        case 3:
            return new app.ui.binding.layout3.TabsBinding(bindingComponent, view);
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

  public static class LayoutNameHolder {
    /**
     * Keys 0 through 3 each map to a decoded name, and any other id returns null.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(4);

    static {
      idToName.put(0, TextDecoder.decode(new byte[] {}, 212));
      idToName.put(1, StringDecoder.decode(new byte[] {}, 100));
      idToName.put(2, TextDecoder.decode(new byte[] {}, 210));
      idToName.put(3, StringDecoder.decode(new byte[] {}, 103));
    }

    private LayoutNameHolder() {
    }
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      nameToLayoutId.put(TextDecoder.decode(new byte[] {}, 147), R.layout.fragment_wallpaper);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 123), R.layout.item_wallpaper_tab);
    }

    private LayoutIdHolder() {
    }
  }
}
