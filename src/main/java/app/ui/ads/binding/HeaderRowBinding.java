/*
 * Concrete ButtonTextBinding for a ConstraintLayout-rooted layout with five identified views.
 * Construction runs mapBindings over the root with viewIdMap and casts the resulting slots into
 * the base class fields. It then clears the root layout's plain tag, records the binding on the
 * root with setRootTag and calls invalidateAll; binding execution is native.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class HeaderRowBinding extends ButtonTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    j89QGnao.classes3Init0(952);
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ex0, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.y7n, 3);
    viewIdMap.put(R.id.wcb, 4);
    viewIdMap.put(R.id.pik, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public HeaderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 for the root ConstraintLayout and slots 1 to 5 from viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private HeaderRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order: R.id.pik (slot 5) becomes actionButton, R.id.wcb (4)
    // titleText, R.id.y7n (3) captionText, R.id.ex0 (1) iconImage and R.id.title (2) detailText; a
    // view of another type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public native void executeBindings();

  @Override
  public native boolean hasPendingBindings();

  @Override
  public native void invalidateAll();

  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public native boolean setVariable(int variableId, Object variable);
}
