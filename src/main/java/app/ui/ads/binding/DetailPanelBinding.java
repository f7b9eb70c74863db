/*
 * Concrete binding for a ConstraintLayout-rooted layout with eight identified child views. The
 * public constructor has ViewDataBinding.mapBindings gather views into an array using viewIdMap.
 * The private constructor casts each slot to the type DetailPanelBaseBinding takes, then tags the
 * root and calls invalidateAll. Binding work and change tracking are native.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class DetailPanelBinding extends DetailPanelBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    j89QGnao.classes3Init0(1235);
    // Maps view ids to array slots; R.id.pik goes to slot 8, which is passed to the superclass
    // first, as an ImageButton.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.fay, 1);
    viewIdMap.put(R.id.mi9, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.y7n, 4);
    viewIdMap.put(R.id.r69, 5);
    viewIdMap.put(R.id.jfo, 6);
    viewIdMap.put(R.id.wcb, 7);
    viewIdMap.put(R.id.pik, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All 64 bits are set; the field initializer runs just after super returns, so this value is in
   * place before the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public DetailPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 covers slot 0, which is cast to the root ConstraintLayout, plus slots 1 to 8 from
    // viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private DetailPanelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[8]
        , (Button) bindings[7]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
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
