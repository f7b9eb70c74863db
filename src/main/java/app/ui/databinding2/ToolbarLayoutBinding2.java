package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's LinearLayout and Toolbar as final fields, set once in the constructor.
 * Subclasses pass them in the order container, then toolbar.
 */
public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;
  
  static {
    j89QGnao.classes3Init0(925);
  }
  
  public ToolbarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
  
  @NonNull
  public static native ToolbarLayoutBinding2 II1II1iiLiI1(LayoutInflater inflater);
  
  public static native ToolbarLayoutBinding2 IL1lILLLL1L(View view);
  
  @Deprecated
  @NonNull
  public static native ToolbarLayoutBinding2 IlLIlL1I11(LayoutInflater inflater, Object component);
  
  @Deprecated
  @NonNull
  public static native ToolbarLayoutBinding2 IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);
  
  @Deprecated
  public static native ToolbarLayoutBinding2 i1lLI1li1(View view, Object component);
  
  @NonNull
  public static native ToolbarLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
