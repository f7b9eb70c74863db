/*
 * Base binding for a layout that exposes a LinearLayout container and a Toolbar. Every static
 * factory ends in one of two calls: IlllIilL inflates R.layout.web_embed_layout and wraps the
 * result, while i1lLI1li1 wraps a view that already exists. Both create a ToolbarContentBinding.
 * The other factories pass null for anything they omit, and false for attachToRoot when no root is
 * given.
 */
package app.ui.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public abstract class HeaderBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  static {
    j89QGnao.classes3Init0(1092);
  }

  public HeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HeaderBarBinding II1II1iiLiI1(LayoutInflater inflater) {
    return IlllIilL(inflater, null, false, null);
  }

  public static HeaderBarBinding IL1lILLLL1L(View view) {
    return i1lLI1li1(view, null);
  }

  @Deprecated
  @NonNull
  public static HeaderBarBinding IlLIlL1I11(LayoutInflater inflater, Object component) {
    return IlllIilL(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderBarBinding IlllIilL(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is cast to DataBindingComponent, so null passes but any other non-null type
    // throws ClassCastException. With a null root, the inflated view is not attached to a parent.
    return new ToolbarContentBinding((DataBindingComponent) component,
        inflater.inflate(R.layout.web_embed_layout, root, attachToRoot));
  }

  @Deprecated
  public static HeaderBarBinding i1lLI1li1(View view, Object component) {
    return new ToolbarContentBinding((DataBindingComponent) component, view);
  }

  @NonNull
  public static HeaderBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return IlllIilL(inflater, root, attachToRoot, null);
  }
}
