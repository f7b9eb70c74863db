/*
 * Binds a layout that holds a LinearLayout and two FrameLayouts, and passes the two frames up to
 * FrameContainerBinding as topFrame and bottomFrame. The static block builds viewIdMap, and the
 * public constructor hands it to mapBindings to locate the views. The binding callbacks are
 * declared native, so this class has no Java body for them.
 */
package app.ui.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ContentLayoutBinding extends FrameContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    j89QGnao.classes3Init0(729);
    // Ids vqo and jdl fill slots 1 and 2 of the bindings array. Slot 0 comes from the layout's
    // binding tag, which the constructor then clears.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.vqo, 1);
    viewIdMap.put(R.id.jdl, 2);
  }

  public ContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: a LinearLayout, then the two frames, in the order the private constructor casts
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
