/*
 * Abstract binding for the fragment_wallpaper layout that exposes its TabsView as contentPanel.
 * Every static factory ends in one of two methods, both of which construct a ContentBindingImpl.
 * IlllIilL inflates the layout and i1lLI1li1 binds an already inflated view. The overloads without
 * a component pass null for it.
 */
package app.wallpaper.ui.main.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ljs.wallpaper.R;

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
  public static ContentBindingBase II1II1iiLiI1(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return IlllIilL(inflater, null, false, null);
  }

  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return IlllIilL(inflater, root, attachToRoot, null);
  }

  public static ContentBindingBase IL1lILLLL1L(@NonNull View view) {
    return i1lLI1li1(view, null);
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase IlLIlL1I11(@NonNull LayoutInflater inflater,
      Object component) {
    return IlllIilL(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase IlllIilL(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is cast to DataBindingComponent, so null passes through but an object of any
    // other type throws ClassCastException.
    return new ContentBindingImpl((DataBindingComponent) component,
        inflater.inflate(R.layout.fragment_wallpaper, root, attachToRoot));
  }

  @Deprecated
  public static ContentBindingBase i1lLI1li1(@NonNull View view, Object component) {
    return new ContentBindingImpl((DataBindingComponent) component, view);
  }
}
