/*
 * Base binding for a layout whose only bound view is a Toolbar. Every static factory funnels into
 * one of two calls: IlllIilL inflates R.layout.web_toolbar_layout, and i1lLI1li1 wraps an existing
 * view. Each returns a ToolbarOnlyBinding. The one-argument and component variants pass a null
 * root and false for attachToRoot, so the inflated view is left without a parent.
 */
package app.ui.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  // Native setup for this class.
  static {
    j89QGnao.classes3Init0(2419);
  }

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarLayoutBinding II1II1iiLiI1(LayoutInflater inflater) {
    // Same as inflate with a null root, attachToRoot false and no component.
    return IlllIilL(inflater, null, false, null);
  }

  public static ToolbarLayoutBinding IL1lILLLL1L(View view) {
    return i1lLI1li1(view, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding IlLIlL1I11(LayoutInflater inflater, Object component) {
    return IlllIilL(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding IlllIilL(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component must be null or a DataBindingComponent, or the cast throws ClassCastException.
    return new ToolbarOnlyBinding((DataBindingComponent) component,
        inflater.inflate(R.layout.web_toolbar_layout, root, attachToRoot));
  }

  @Deprecated
  public static ToolbarLayoutBinding i1lLI1li1(View view, Object component) {
    return new ToolbarOnlyBinding((DataBindingComponent) component, view);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return IlllIilL(inflater, root, attachToRoot, null);
  }
}
