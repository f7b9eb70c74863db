package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.list.MenuModels.MenuItem;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Change it through the setter below. A direct write bypasses it.
   */
  @Bindable
  public MenuItem mItem;
  
  static {
    j89QGnao.classes3Init0(1626);
  }
  
  /**
   * titleText and emptyText are both TextViews. Passing them swapped compiles but binds each value
   * to the other view. Arguments are stored without null checks.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, RecyclerView list, TextView titleText,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.list = list;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }
  
  public static native ListScreenBinding IL1lILLLL1L(View view);
  
  @Deprecated
  @NonNull
  public static native ListScreenBinding IlLIlL1I11(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);
  
  @NonNull
  public static native ListScreenBinding IlllIilL(LayoutInflater inflater);
  
  @Deprecated
  public static native ListScreenBinding i1lLI1li1(View view, Object component);
  
  @Deprecated
  @NonNull
  public static native ListScreenBinding iiIiiLiL11(LayoutInflater inflater, Object component);
  
  @NonNull
  public static native ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
  
  @Nullable
  public native MenuItem II1II1iiLiI1();
  
  public abstract void IlLliIi1LIi(@Nullable MenuItem item);
}
