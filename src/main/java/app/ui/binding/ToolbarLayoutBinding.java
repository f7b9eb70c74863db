package app.ui.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout holds a single Toolbar. Subclasses pass that view in and
 * implement the binding logic.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  // Native setup for this class.
  static {
    j89QGnao.classes3Init0(2419);
  }

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static native ToolbarLayoutBinding II1II1iiLiI1(LayoutInflater inflater);

  public static native ToolbarLayoutBinding IL1lILLLL1L(View view);

  @Deprecated
  @NonNull
  public static native ToolbarLayoutBinding IlLIlL1I11(LayoutInflater inflater, Object component);

  @Deprecated
  @NonNull
  public static native ToolbarLayoutBinding IlllIilL(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  public static native ToolbarLayoutBinding i1lLI1li1(View view, Object component);

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static native ToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);
}
