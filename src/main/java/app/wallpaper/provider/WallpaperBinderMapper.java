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
import java.util.List;

public class WallpaperBinderMapper extends DataBinderMapper {

  private static final SparseIntArray layoutIdMap;

  static {
    j89QGnao.classes3Init0(446);
    layoutIdMap = new SparseIntArray(0);
  }

  @Override
  public native String convertBrIdToString(int localId);

  @Override
  public native int getLayoutId(String tag);

  @Override
  public native List<DataBinderMapper> collectDependencies();

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int localLayoutId);

  @Override
  public native ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int localLayoutId);

  public static class IdHolder {
    public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);

    private IdHolder() {
    }
  }

  public static class NameHolder {
    public static final SparseArray<String> nameMap = new SparseArray<String>(1);

    static {
      nameMap.put(0, StringDecoder.decode(new byte[] {}, 107));
    }

    private NameHolder() {
    }
  }
}
