package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a FrameLayout and an included ToolbarLayoutBinding2. The include is a
 * separate binding object, not a view.
 */
public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayoutBinding2 includedBinding;

  static {
    j89QGnao.classes3Init0(2211);
  }

  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ToolbarLayoutBinding2 includedBinding) {
    // Both fields stay final, so they must be assigned right after super.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static native FrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  @NonNull
  public static native FrameBinding inflate(LayoutInflater inflater);

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static native FrameBinding bind(View view);

  @Deprecated
  @NonNull
  public static native FrameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component);

  @Deprecated
  @NonNull
  public static native FrameBinding inflate(LayoutInflater inflater, Object component);

  @Deprecated
  public static native FrameBinding bind(View view, Object component);
}
