package app.wallpaper.ui.main.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obrelin.gnry.TabsView;

public abstract class ContentBindingBase extends ViewDataBinding {

  @NonNull
  public final TabsView contentPanel;

  static {
    j89QGnao.classes3Init0(368);
  }

  public ContentBindingBase(Object bindingComponent, View root, int localFieldCount,
      TabsView contentPanel) {
    super(bindingComponent, root, localFieldCount);
    this.contentPanel = contentPanel;
  }

  @NonNull
  public static native ContentBindingBase II1II1iiLiI1(@NonNull LayoutInflater inflater);

  @NonNull
  public static native ContentBindingBase inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  public static native ContentBindingBase IL1lILLLL1L(@NonNull View view);

  @Deprecated
  @NonNull
  public static native ContentBindingBase IlLIlL1I11(@NonNull LayoutInflater inflater,
      Object component);

  @Deprecated
  @NonNull
  public static native ContentBindingBase IlllIilL(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  public static native ContentBindingBase i1lLI1li1(@NonNull View view, Object component);
}
