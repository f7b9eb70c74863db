/*
 * Abstract binding for a layout with an image view and a text view, exposed as iconImage and
 * titleText and set once in the constructor. The static factories mirror those of
 * ContentBindingBase in name and signature, but each is declared native, so inflating and binding
 * happen in native code.
 */
package app.wallpaper.ui.main.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  static {
    j89QGnao.classes3Init0(746);
  }

  /**
   * localFieldCount is passed straight to ViewDataBinding; ImageTextBindingImpl passes 0, so no
   * observable fields are tracked.
   */
  public ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static native ImageTextBindingBase II1II1iiLiI1(@NonNull LayoutInflater inflater);

  @NonNull
  public static native ImageTextBindingBase inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  public static native ImageTextBindingBase IL1lILLLL1L(@NonNull View view);

  @Deprecated
  @NonNull
  public static native ImageTextBindingBase IlLIlL1I11(@NonNull LayoutInflater inflater,
      Object component);

  @Deprecated
  @NonNull
  public static native ImageTextBindingBase IlllIilL(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  public static native ImageTextBindingBase i1lLI1li1(@NonNull View view, Object component);
}
