/*
 * Base binding for a layout that exposes two FrameLayouts, topFrame and bottomFrame, which the
 * constructor stores for subclasses such as ContentLayoutBinding. The static factories that
 * inflate or wrap a view are declared native, so no Java body here decides which layout or
 * subclass they produce.
 */
package app.ui.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  static {
    j89QGnao.classes3Init0(260);
  }

  public FrameContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout topFrame, FrameLayout bottomFrame) {
    // The superclass receives the component, the view and the count of observable local fields.
    // Both frames are final, so they are set once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
  }

  @NonNull
  public static native FrameContainerBinding II1II1iiLiI1(LayoutInflater inflater);

  public static native FrameContainerBinding IL1lILLLL1L(View view);

  @Deprecated
  @NonNull
  public static native FrameContainerBinding IlLIlL1I11(LayoutInflater inflater, Object component);

  @Deprecated
  @NonNull
  public static native FrameContainerBinding IlllIilL(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  public static native FrameContainerBinding i1lLI1li1(View view, Object component);

  @NonNull
  public static native FrameContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);
}
