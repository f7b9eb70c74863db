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
 * Binds a header layout with a list, a divider-style View and two text views.
 */
public class RecyclerHeaderBindingImpl extends ListScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

  /**
   * Every bit starts dirty, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;
  static {
    j89QGnao.classes3Init0(1207);
    sIncludes = null;
    // Slots 3 to 5 are found by id and slot 0 is the root. Slots 1 and 2 are found by their layout
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v0s, 3);
    sViewsWithIds.put(R.id.i6x, 4);
    sViewsWithIds.put(R.id.duu, 5);
  }

  public RecyclerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecyclerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means nothing is observed. The cast order must match the superclass
    // constructor's parameters.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.view.View) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView5.setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.titleText.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public native void invalidateAll();

  @Override
  public native boolean hasPendingBindings();

  @Override
  public native boolean setVariable(int variableId, Object variable);

  @Override
  public native void setItem(app.open.fragment.AboutFragment.MenuItem Item);

  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public native void executeBindings();
}
