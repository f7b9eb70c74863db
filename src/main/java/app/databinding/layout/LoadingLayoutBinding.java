/*
 * Defines the binding for a loading layout made of two FrameLayouts, a ProgressBar and a root
 * ConstraintLayout. Each view is held in a final field that the constructor sets once.
 * LoadingLayoutBindingImpl supplies these views after it maps the inflated hierarchy. The inflate
 * and bind entry points are native static methods, and the three @Deprecated ones take an extra
 * component object.
 */
package app.databinding.layout;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Runs once when the class initializes, before any factory call or construction.
    j89QGnao.classes3Init0(1768);
  }

  /**
   * Stores the views as given, and rootLayout is the root of the hierarchy, whose tag the subclass
   * clears later.
   */
  public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout overlay, ProgressBar progressBar,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static native LoadingLayoutBinding II1II1iiLiI1(LayoutInflater inflater);

  public static native LoadingLayoutBinding IL1lILLLL1L(View view);

  @Deprecated
  @NonNull
  public static native LoadingLayoutBinding IlLIlL1I11(LayoutInflater inflater, Object component);

  @Deprecated
  @NonNull
  public static native LoadingLayoutBinding IlllIilL(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component);

  @Deprecated
  public static native LoadingLayoutBinding i1lLI1li1(View view, Object component);

  @NonNull
  public static native LoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot);
}
