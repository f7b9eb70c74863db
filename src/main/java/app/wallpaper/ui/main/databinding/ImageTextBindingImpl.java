/*
 * Concrete binding that LayoutBinderMapper builds for item_wallpaper_tab. mapBindings fills a
 * three-slot array with the root ConstraintLayout at 0, icon_image at 1 and title_text at 2, which
 * feed the base class fields. The constructor tags the root, records the binding on it and
 * invalidates. executeBindings, invalidateAll and the other binding methods run in native code.
 */
package app.wallpaper.ui.main.databinding;

import app.common.text.codec.util.TextDecoder;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.wallpaper.R;

public class ImageTextBindingImpl extends ImageTextBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    j89QGnao.classes3Init0(606);
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icon_image, 1);
    // Slot numbers must match the casts in the private constructor, where slot 1 becomes
    // AppCompatImageView and slot 2 AppCompatTextView.
    viewIdMap.put(R.id.title_text, 2);
  }

  public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Unlike ContentBindingImpl, the root keeps a tag here, set from a decoded string after
    // mapBindings has run.
    this.rootLayout.setTag(TextDecoder.decode(new byte[] {}, 106));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public native void executeBindings();

  @Override
  public native boolean hasPendingBindings();

  @Override
  public native boolean setVariable(int brIdInt, @Nullable Object object);

  @Override
  public native boolean onFieldChange(int localFieldId, @NonNull Object object, int brIdInt);

  @Override
  public native void invalidateAll();
}
