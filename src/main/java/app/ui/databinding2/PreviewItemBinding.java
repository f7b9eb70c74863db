package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.model.list.MenuModels.MenuItem;

public abstract class PreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Change it through the setter below. Writing the field directly skips whatever the subclass
   * setter does.
   */
  @Bindable
  public MenuItem mItem;
  
  static {
    j89QGnao.classes3Init0(1562);
  }
  
  public PreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Barrier barrier, ConstraintLayout rootLayout, ImageView avatar,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  public static native PreviewItemBinding IL1lILLLL1L(View view);
  
  @Deprecated
  @NonNull
  public static native PreviewItemBinding IlLIlL1I11(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);
  
  @NonNull
  public static native PreviewItemBinding IlllIilL(LayoutInflater inflater);
  
  @Deprecated
  public static native PreviewItemBinding i1lLI1li1(View view, Object component);
  
  @Deprecated
  @NonNull
  public static native PreviewItemBinding iiIiiLiL11(LayoutInflater inflater, Object component);
  
  @NonNull
  public static native PreviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
  
  @Nullable
  public native MenuItem II1II1iiLiI1();
  
  public abstract void IlLliIi1LIi(@Nullable MenuItem item);
}
