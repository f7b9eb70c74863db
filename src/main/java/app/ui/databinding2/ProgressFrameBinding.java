package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a FrameLayout that holds a content frame and a progress bar. It has no
 * layout variable.
 */
public abstract class ProgressFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  static {
    j89QGnao.classes3Init0(1491);
  }

  /**
   * The three views are final and are set once, after the superclass constructor.
   */
  public ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout contentFrame, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
  }

  @NonNull
  public static native ProgressFrameBinding inflate(LayoutInflater inflater);

  @NonNull
  public static native ProgressFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  public static native ProgressFrameBinding bind(View view);

  /**
   * The deprecated overloads take an untyped binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static native ProgressFrameBinding inflate(LayoutInflater inflater,
      Object component);

  @Deprecated
  @NonNull
  public static native ProgressFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  public static native ProgressFrameBinding bind(View view, Object component);
}
