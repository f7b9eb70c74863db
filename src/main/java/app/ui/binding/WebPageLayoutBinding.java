/*
 * Base binding for the web page layout, holding the container, the button, the WebView and the
 * bindable model field. Every static factory ends in one of two calls: IlLIlL1I11 inflates
 * R.layout.web_page_layout, and i1lLI1li1 wraps an existing view. Both create a WebPageBinding.
 * II1II1iiLiI1 reads model, and the abstract IlLliIi1LIi sets it, with WebPageBinding adding the
 * LiveData observing.
 */
package app.ui.binding;

import app.sense.web.WebViewModel;

import android.support.util.j89QGnao;
import com.ljs.sbldtq.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button button;

  @NonNull
  public final WebView webView;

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

  public static WebPageLayoutBinding IL1lILLLL1L(View view) {
    return i1lLI1li1(view, null);
  }

  @Deprecated
  @NonNull
  public static WebPageLayoutBinding IlLIlL1I11(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null component of any other type makes the cast throw ClassCastException.
    return new WebPageBinding((DataBindingComponent) component,
        inflater.inflate(R.layout.web_page_layout, root, attachToRoot));
  }

  @NonNull
  public static WebPageLayoutBinding IlllIilL(LayoutInflater inflater) {
    // This chains through iiIiiLiL11 to IlLIlL1I11 with a null root, attachToRoot false and no
    // component.
    return iiIiiLiL11(inflater, null);
  }

  @Deprecated
  public static WebPageLayoutBinding i1lLI1li1(View view, Object component) {
    return new WebPageBinding((DataBindingComponent) component, view);
  }

  @Deprecated
  @NonNull
  public static WebPageLayoutBinding iiIiiLiL11(LayoutInflater inflater, Object component) {
    return IlLIlL1I11(inflater, null, false, component);
  }

  @NonNull
  public static WebPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return IlLIlL1I11(inflater, root, attachToRoot, null);
  }

  @Nullable
  public WebViewModel II1II1iiLiI1() {
    // Returns model as last stored, which stays null until IlLliIi1LIi sets it.
    return model;
  }

  public abstract void IlLliIi1LIi(@Nullable WebViewModel Model);
}
