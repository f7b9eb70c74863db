package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with no named child views. The constructor takes only what ViewDataBinding
 * needs, so subclasses hold any view references themselves.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  
  static {
    j89QGnao.classes3Init0(2421);
  }
  
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static native EmptyLayoutBinding II1II1iiLiI1(LayoutInflater inflater);
  
  public static native EmptyLayoutBinding IL1lILLLL1L(View view);
  
  @Deprecated
  @NonNull
  public static native EmptyLayoutBinding IlLIlL1I11(LayoutInflater inflater, Object component);
  
  @Deprecated
  @NonNull
  public static native EmptyLayoutBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);
  
  @Deprecated
  public static native EmptyLayoutBinding i1lLI1li1(View view, Object component);
  
  @NonNull
  public static native EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
