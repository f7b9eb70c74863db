/*
 * Concrete ItemBaseBinding for a ConstraintLayout-rooted layout with five identified views: two
 * image views, two text views and a frame. mapBindings fills a six-slot array from viewIdMap, and
 * the private constructor casts the slots for the superclass and keeps slot 0 as rootLayout. The
 * constructor ends with setRootTag and invalidateAll; binding execution and change tracking are
 * native.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class RecordRowBinding extends ItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    j89QGnao.classes3Init0(2336);
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rcy, 1);
    viewIdMap.put(R.id.pik, 2);
    viewIdMap.put(R.id.nua, 3);
    viewIdMap.put(R.id.p9z, 4);
    viewIdMap.put(R.id.us8, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set before the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public RecordRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private RecordRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go by slot, not map order: R.id.pik (2) comes first as an ImageView, then R.id.p9z
    // (4), R.id.us8 (5), R.id.nua (3) and R.id.rcy (1) last as a FrameLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[1]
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
