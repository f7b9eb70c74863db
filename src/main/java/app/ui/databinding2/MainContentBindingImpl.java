package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.databinding.FlowSyncJob;
import com.app.widget2.CachedView;
import com.ljs.app.R;

public class MainContentBindingImpl extends FlowSyncJob {
  
  static {
    j89QGnao.classes3Init0(20);
  }
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds;
  static {
    sparseIds = new SparseIntArray();
    // Values are slots in the 6-slot bindings array, with slot 0 being the root. Keys must be
    // distinct, because put() overwrites a repeated key and leaves that slot empty.
    sparseIds.put(R.id.x_v, 1);
    sparseIds.put(R.id.i3d, 2);
    sparseIds.put(R.id.m1v, 3);
    sparseIds.put(R.id.zty, 4);
    sparseIds.put(R.id.rh0, 5);
  }

  // every binding starts out dirty
  private long dirtyFlags = -1L;

  public MainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count, so every index read below must be at most 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
  }

  private MainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. A cast that does not match
    // the layout throws ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (CachedView) bindings[1]
        );
    // Slot 0 is the only view not keyed in sparseIds, so only its tag is cleared.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public native boolean setVariable(int variableId, Object variable);
  
  @Override
  public native void executeBindings();
  
  @Override
  public native void invalidateAll();
  
  @Override
  public native boolean hasPendingBindings();
  
  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
