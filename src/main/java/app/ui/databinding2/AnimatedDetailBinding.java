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

import com.airbnb.lottie.LottieAnimationView;

import app.dialog.list.LinkTextViewModel;

/**
 * Abstract binding for a detail layout with a Lottie animation view and a single action button.
 * Its variable type is the same LinkTextViewModel used by DetailBinding.
 */
public abstract class AnimatedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Layout variable written through setDetailState. It may be null.
   */
  @Bindable
  public LinkTextViewModel mDetailState;

  static {
    // Runs once when the class loads, before any instance exists.
    j89QGnao.classes3Init0(1456);
  }

  public AnimatedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout bodyLayout, TextView titleText,
      LottieAnimationView animationView, Button actionButton, TextView subtitleText,
      TextView descriptionText, TextView footerText, NestedScrollView scrollView) {
    // The superclass must be set up before the nine view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.scrollView = scrollView;
  }

  /**
   * Subclasses store the state and schedule a rebind. Null is accepted.
   */
  public abstract void setDetailState(@Nullable LinkTextViewModel detailState);

  @Nullable
  public native LinkTextViewModel getDetailState();

  @NonNull
  public static native AnimatedDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  @NonNull
  public static native AnimatedDetailBinding inflate(LayoutInflater inflater);

  public static native AnimatedDetailBinding bind(View view);

  /**
   * The deprecated overloads pass an untyped binding component. Prefer the overloads without one.
   */
  @Deprecated
  @NonNull
  public static native AnimatedDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  @NonNull
  public static native AnimatedDetailBinding inflate(LayoutInflater inflater,
      Object component);

  @Deprecated
  public static native AnimatedDetailBinding bind(View view, Object component);
}
