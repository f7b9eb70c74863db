package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.dialog.list.LinkTextViewModel;
import app.dialog.list.NativeAdSlot;

public abstract class DetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Change it through the setter below. A direct write skips the subclass setter.
   */
  @Bindable
  public LinkTextViewModel mItem;
  
  static {
    j89QGnao.classes3Init0(511);
  }
  
  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleText,
      LottieAnimationView animation, Button actionButton, TextView subtitleText,
      TextView labelText, TextView valueText, TextView statusText, RecyclerView primaryList,
      RecyclerView secondaryList, TextView footerText, TextView hintText, TextView errorText,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.animation = animation;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.footerText = footerText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.scrollView = scrollView;
  }
  
  public static native DetailScreenBinding IL1lILLLL1L(View view);
  
  @Deprecated
  @NonNull
  public static native DetailScreenBinding IlLIlL1I11(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);
  
  @NonNull
  public static native DetailScreenBinding IlllIilL(LayoutInflater inflater);
  
  @Deprecated
  public static native DetailScreenBinding i1lLI1li1(View view, Object component);
  
  /**
   * Deprecated like the other overloads that take a component object. Prefer the non-deprecated
   * factories.
   */
  @Deprecated
  @NonNull
  public static native DetailScreenBinding iiIiiLiL11(LayoutInflater inflater, Object component);
  
  @NonNull
  public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return new DetailScreenBindingImpl(inflater.inflate(R.layout.list_dialog_fragment, root, attachToRoot));
  }
  
  @Nullable
  public native LinkTextViewModel II1II1iiLiI1();
  
  public abstract void IlLliIi1LIi(@Nullable LinkTextViewModel item);

  /** The header row at the top of the list dialog (layout page_header); a click on it cancels. */
  public ItemDetailBinding pageHeader;

  @Bindable
  protected NativeAdSlot mDialog;

  @Bindable
  protected RecyclerView.Adapter<?> mDataAdapter;

  @Bindable
  protected RecyclerView.Adapter<?> mOptionAdapter;

  public NativeAdSlot getDialog() {
    return mDialog;
  }

  /** The dialog's state: its text is the title. */
  public void setDialog(NativeAdSlot dialog) {
    mDialog = dialog;
    titleText.setText(dialog == null ? "" : dialog.dialog);
  }

  public RecyclerView.Adapter<?> getDataAdapter() {
    return mDataAdapter;
  }

  public void setDataAdapter(RecyclerView.Adapter<?> adapter) {
    mDataAdapter = adapter;
    primaryList.setAdapter(adapter);
  }

  public RecyclerView.Adapter<?> getOptionAdapter() {
    return mOptionAdapter;
  }

  public void setOptionAdapter(RecyclerView.Adapter<?> adapter) {
    mOptionAdapter = adapter;
    secondaryList.setAdapter(adapter);
  }
}
