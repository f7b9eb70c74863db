package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

/**
 * Binds a toolbar layout: a LinearLayout root holding a Toolbar.
 */
public class ToolbarBindingImpl extends ToolbarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit starts dirty, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;
  static {
    j89QGnao.classes3Init0(1678);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The Toolbar is found by id in slot 1, and the root takes slot 0, giving two slots.
    sViewsWithIds.put(R.id.k2h, 1);
  }

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means nothing is observed. The casts fail if the layout's view types
    // change.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // Clears the tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    // Tags the root with this binding for later bind calls.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (app.BR.dialog == variableId) {
      setDialog((app.dialog.web.WebDialogFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDialog(@Nullable app.dialog.web.WebDialogFragment dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The layout binds no expression of the dialog; it only holds the toolbar.
  }
}
