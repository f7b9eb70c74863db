/*
 * Concrete binding for fragment_wallpaper. mapBindings fills a two-slot array with the root
 * ConstraintLayout at 0 and the tabs_view TabsView at 1. The layout has no variables, so binding
 * only clears dirtyFlags. The constructor marks the binding dirty and requests a rebind;
 * executeBindings clears the flag, and hasPendingBindings reports whether it is still set, all
 * under the object's lock.
 */
package app.wallpaper.ui.main.databinding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.wallpaper.R;
import com.obrelin.gnry.TabsView;

public class ContentBindingImpl extends ContentBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    j89QGnao.classes3Init0(857);
    viewIdMap = new SparseIntArray();
    // This becomes slot 1 of the bindings array; the count of 2 passed to mapBindings covers this
    // slot and the root.
    viewIdMap.put(R.id.tabs_view, 1);
  }

  public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabsView) bindings[1]);
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it, before setRootTag records this binding
    // on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The layout binds no variables.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int brIdInt, @Nullable Object object) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @NonNull Object object, int brIdInt) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
