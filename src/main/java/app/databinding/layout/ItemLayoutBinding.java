/*
 * Defines the binding for a layout with two ImageView and TextView pairs and a FrameLayout. It
 * keeps each of these five views in a final field that the constructor sets once.
 * ItemLayoutBindingImpl passes in the views after it maps the inflated hierarchy. The static
 * factory methods for inflating or binding are native, and the three marked @Deprecated take an
 * extra component object.
 */
package app.databinding.layout;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final FrameLayout frame;

  static {
    // Runs once when the class first initializes, before any factory call or construction.
    j89QGnao.classes3Init0(2132);
  }

  public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, TextView textTop, ImageView imageBottom, TextView textBottom,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.textTop = textTop;
    this.imageBottom = imageBottom;
    this.textBottom = textBottom;
    this.frame = frame;
  }

  @NonNull
  public static native ItemLayoutBinding II1II1iiLiI1(LayoutInflater inflater);

  public static native ItemLayoutBinding IL1lILLLL1L(View view);

  @Deprecated
  @NonNull
  public static native ItemLayoutBinding IlLIlL1I11(LayoutInflater inflater, Object component);

  @Deprecated
  @NonNull
  public static native ItemLayoutBinding IlllIilL(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component);

  @Deprecated
  public static native ItemLayoutBinding i1lLI1li1(View view, Object component);

  @NonNull
  public static native ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot);
}
