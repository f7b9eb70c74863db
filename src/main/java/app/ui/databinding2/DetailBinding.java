package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.list.LinkTextViewModel;

/**
 * Abstract binding for a detail layout. Each view field is final and set once in the constructor.
 * The only layout variable is a LinkTextViewModel held in mDetailState.
 */
public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final CheckBox enabledCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public LinkTextViewModel mDetailState;

  static {
    // Runs once when the class loads, before any instance is built.
    j89QGnao.classes3Init0(2071);
  }

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, CheckBox enabledCheckBox, ConstraintLayout rootLayout,
      TextView titleText, Button secondaryButton, TextView subtitleText,
      TextView descriptionText, TextView footerText, RecyclerView itemList,
      RecyclerView secondaryList, LinearLayout contentLayout, TextView labelText,
      TextView hintText, TextView captionText, NestedScrollView scrollView) {
    // The superclass must receive the component, root and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.enabledCheckBox = enabledCheckBox;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.itemList = itemList;
    this.secondaryList = secondaryList;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.captionText = captionText;
    this.scrollView = scrollView;
  }

  /**
   * Subclasses store the new state and schedule a rebind. Passing null is allowed.
   */
  public abstract void setDetailState(@Nullable LinkTextViewModel detailState);

  @Nullable
  public native LinkTextViewModel getDetailState();

  @NonNull
  public static native DetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  @NonNull
  public static native DetailBinding inflate(LayoutInflater inflater);

  public static native DetailBinding bind(View view);

  /**
   * The deprecated overloads take an untyped binding component instead of the default one. New
   * callers use the overloads above.
   */
  @Deprecated
  @NonNull
  public static native DetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component);

  @Deprecated
  @NonNull
  public static native DetailBinding inflate(LayoutInflater inflater, Object component);

  @Deprecated
  public static native DetailBinding bind(View view, Object component);
}
