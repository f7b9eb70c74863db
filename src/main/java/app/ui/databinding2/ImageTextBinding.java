package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.dialog.list.DialogItem;

/**
 * Abstract binding with an icon and a label. Its layout variable is a DialogItem.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Layout variable written through setHeaderState. It may be null.
   */
  @Bindable
  public DialogItem mHeaderState;

  static {
    j89QGnao.classes3Init0(1917);
  }

  /**
   * Both views are final and are set once, right after the superclass is built.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  /**
   * Subclasses store the item and schedule a rebind. Null is allowed.
   */
  public abstract void setHeaderState(@Nullable DialogItem headerState);

  @Nullable
  public native DialogItem getHeaderState();

  @NonNull
  public static ImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return new HeaderItemBinding(null, inflater.inflate(R.layout.list_dialog_item, root, attachToRoot));
  }

  @NonNull
  public static native ImageTextBinding inflate(LayoutInflater inflater);

  public static native ImageTextBinding bind(View view);

  /**
   * The deprecated overloads pass an untyped binding component.
   */
  @Deprecated
  @NonNull
  public static native ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component);

  @Deprecated
  @NonNull
  public static native ImageTextBinding inflate(LayoutInflater inflater,
      Object component);

  @Deprecated
  public static native ImageTextBinding bind(View view, Object component);
}
