package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.codec.text.decode.StringDecoder;
import com.ljs.sbldtq.R;

/**
 * Binds a root LinearLayout that holds an included toolbar layout and a FrameLayout.
 */
public class ItemIncludeBindingImpl extends FrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set, so the first executeBindings treats every expression as changed.
   */
  private long mDirtyFlags = -1L;
  static {
    j89QGnao.classes3Init0(2423);
    // Three slots: 0 is the root, 1 the included toolbar binding and 2 the view with id rcy.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside slot 0, binds into slot 1 and inflates R.layout.ypu.
    sIncludes.setIncludes(0, 
        new String[] {StringDecoder.decode(new byte[]{-15, -127, -26, -123, -46, -123, -7, 49, 125, 100, 50, -50, -39,
            -5, -4, 10, -18, 19, -61}, 239)},
        new int[] { 1 },
        new int[] { R.layout.ypu });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcy, 2);
  }

  public ItemIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 lets the included binding be observed. The casts throw if the slot types
    // differ.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (app.ui.databinding2.ToolbarLayoutBinding2) bindings[1]
      );
    // This must come after super, because includedBinding is assigned there.
    setContainedBinding(this.includedBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind of the same view returns it.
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
  public native void setLifecycleOwner(LifecycleOwner lifecycleOwner);

  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

  private native boolean onIncludedChanged(app.ui.databinding2.ToolbarLayoutBinding2 Included, int fieldId);

  @Override
  public native void executeBindings();
}
