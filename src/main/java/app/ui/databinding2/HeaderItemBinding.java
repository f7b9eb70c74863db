package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.list.DialogItem;

public class HeaderItemBinding extends ImageTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds = null;

  // every binding starts out dirty
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is separate from the superclass views. Only slots 1 and 2 are handed to the superclass,
   * so slot 3 stays private here.
   */
  @NonNull
  private final TextView titleText;

  static {
    j89QGnao.classes3Init0(1802);
  }

  public HeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: 0 is the root, 1 the icon, 2 the label and 3 the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
  }

  private HeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.iconImage.setTag(null);
    this.labelText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    setRootTag(root);
    // Called only after all fields and the root tag are in place.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
  
  /** The item's label in the label view, its subtitle in the title view. */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    DialogItem item = mHeaderState;
    labelText.setText(item == null ? null : item.getLabel());
    titleText.setText(item == null ? null : item.getSubtitle());
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setHeaderState(DialogItem headerState) {
    mHeaderState = headerState;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    requestRebind();
  }
}
