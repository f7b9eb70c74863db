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
 * Binds a progress overlay whose root is a ConstraintLayout.
 */
public class ProgressBindingImpl extends ProgressOverlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All dirty bits are set, so the first executeBindings runs every binding.
   */
  private long mDirtyFlags = -1L;
  static {
    j89QGnao.classes3Init0(389);
    sIncludes = null;
    // Slots 1 to 4 are looked up by id. Slot 0 is the root, giving five slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qnn, 1);
    sViewsWithIds.put(R.id.pgj, 2);
    sViewsWithIds.put(R.id.m1v, 3);
    sViewsWithIds.put(R.id.zty, 4);
  }

  public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the superclass constructor, not the slot order. A field count
    // of 0 means nothing is observed.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      , (android.view.View) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used to find the root during mapping.
    this.mboundView0.setTag(null);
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
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public native void executeBindings();
}
