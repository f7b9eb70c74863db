package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The only view mapped for this layout is its root ConstraintLayout.
 */
public class RootContainerBinding extends EmptyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds = null;

  // every binding starts out dirty
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    j89QGnao.classes3Init0(1540);
  }

  public RootContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, the root at index 0. Any larger index would be out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
  }

  private RootContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields, nothing is observed, so onFieldChange has no fields to report.
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public native void invalidateAll();
  
  @Override
  public native boolean hasPendingBindings();
  
  @Override
  public native boolean setVariable(int variableId, Object variable);
  
  @Override
  public native void executeBindings();
  
  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
