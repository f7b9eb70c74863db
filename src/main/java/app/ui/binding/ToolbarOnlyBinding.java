/*
 * Concrete binding whose only bound view is the Toolbar. Because viewIdMap is null, mapBindings
 * fills its single slot only from a binding tag, which the constructor then clears. There are no
 * variables and no observable fields, so the dirty flag only records whether the initial rebind is
 * still pending.
 */
package app.ui.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarOnlyBinding extends ToolbarLayoutBinding {
  @Nullable
  private static final SparseIntArray viewIdMap = null;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private long mDirtyFlags = -1L;

  static {
    j89QGnao.classes3Init0(766);
  }

  public ToolbarOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }

  private ToolbarOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[0]
        );
    this.toolbar.setTag(null);
    setRootTag(root);
    // After this call the flag is 0x1, so hasPendingBindings returns true until the first
    // executeBindings sets it to 0.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The layout binds no variables.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This always returns false, because with zero local fields nothing observed can change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
