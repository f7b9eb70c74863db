package app.ui.databinding2;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;
import app.dialog.list.LinkTextViewModel;
import com.ljs.app.R;

/**
 * Adds its own root reference on top of the superclass views. Title and subtitle arrive as
 * MutableLiveData, observed through two local fields.
 */
public class DashboardBinding extends DetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds;
  static {
    j89QGnao.classes3Init0(1652);
    sparseIds = new SparseIntArray();
    sparseIds.put(R.id.pwi, 3);
    // These two keys come from ViewIds rather than R. They must differ from every R.id key here,
    // or put() silently replaces a slot.
    sparseIds.put(ViewIds.Ids.sectionId, 4);
    sparseIds.put(ViewIds.Ids.bodyId, 5);
    sparseIds.put(R.id.jq3, 6);
    sparseIds.put(R.id.t_9, 7);
    sparseIds.put(R.id.rot, 8);
    sparseIds.put(R.id.uck, 9);
    sparseIds.put(R.id.v_v, 10);
    sparseIds.put(R.id.ou6, 11);
    sparseIds.put(R.id.qr1, 12);
    sparseIds.put(R.id.fob, 13);
    sparseIds.put(R.id.sni, 14);
    sparseIds.put(R.id.szj, 15);
  }

  // every binding starts out dirty
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout4;

  public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 16 slots. Slots 0–2 (root, title, hint) are found without sparseIds, and slots
    // 3–15 come from its 13 entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sparseIds));
  }

  private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields match the two LiveData handlers below. Arguments follow superclass
    // parameter order, and a cast that does not match the layout throws ClassCastException.
    super(bindingComponent, root, 2, (Button) bindings[15]
        , (CheckBox) bindings[13]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[2]
        , (Button) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (NestedScrollView) bindings[3]
        );
    // Only slots 0–2, which are not keyed in sparseIds, get their tags cleared.
    this.titleText.setTag(null);
    // Slot 0 is not passed to the superclass, so this class keeps its own reference to it.
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    // This runs last, after every view and the root tag are set, so the first rebind sees a
    // complete binding.
    invalidateAll();
  }
  
  @Override
  public native void invalidateAll();
  
  @Override
  public native boolean hasPendingBindings();
  
  @Override
  public native boolean setVariable(int variableId, Object variable);
  
  @Override
  public native void executeBindings();
  
  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
  
  private native boolean IIilL11LLilli(MutableLiveData<CharSequence> title, int fieldId);
  
  private native boolean iliLIIL(MutableLiveData<CharSequence> subtitle, int fieldId);
  
  @Override
  public native void IlLliIi1LIi(LinkTextViewModel detailState);
}
