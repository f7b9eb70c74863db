package app.ui.binding;

import app.sense.web.WebViewModel;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the web page layout: a container, a Button and a WebView, plus a WebViewModel variable
 * that subclasses must accept through IlLliIi1LIi.
 */
public abstract class WebPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button button;

  @NonNull
  public final WebView webView;

  /**
   * IlLliIi1LIi takes a nullable WebViewModel, so this field may hold null.
   */
  @Bindable
  public WebViewModel model;

  static {
    j89QGnao.classes3Init0(1135);
  }

  public WebPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, Button button, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.button = button;
    this.webView = webView;
  }

  public static native WebPageLayoutBinding IL1lILLLL1L(View view);

  @Deprecated
  @NonNull
  public static native WebPageLayoutBinding IlLIlL1I11(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @NonNull
  public static native WebPageLayoutBinding IlllIilL(LayoutInflater inflater);

  @Deprecated
  public static native WebPageLayoutBinding i1lLI1li1(View view, Object component);

  @Deprecated
  @NonNull
  public static native WebPageLayoutBinding iiIiiLiL11(LayoutInflater inflater, Object component);

  @NonNull
  public static native WebPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  /**
   * May return null, so callers must check before use.
   */
  @Nullable
  public native WebViewModel II1II1iiLiI1();

  public abstract void IlLliIi1LIi(@Nullable WebViewModel Model);
}
