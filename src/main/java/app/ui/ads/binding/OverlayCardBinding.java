/*
 * Concrete TitledCardBinding for a ConstraintLayout-rooted layout with five identified views, one
 * of them an OverlayImageView. The constructor chain maps views into a six-slot array and casts
 * them into the TitledCardBinding fields. It then tags the root for ViewDataBinding and calls
 * invalidateAll, whose body, like the rest of the binding logic, is native.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;
import com.xpal.bridge.OverlayImageView;

public class OverlayCardBinding extends TitledCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    j89QGnao.classes3Init0(1237);
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.fay, 1);
    viewIdMap.put(R.id.mi9, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.wcb, 4);
    viewIdMap.put(R.id.pik, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public OverlayCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private OverlayCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.pik (slot 5) becomes actionButton, R.id.wcb (4) titleText, R.id.mi9 (2)
    // statusIndicator, R.id.fay (1) contentFrame and R.id.title (3) subtitleText; the layout must
    // use an OverlayImageView for R.id.mi9 or the cast throws.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[5]
        , (TextView) bindings[4]
        , (OverlayImageView) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears rootLayout's plain tag before setRootTag records this binding on root.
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
