/*
 * Concrete binding for the item layout. The public constructor has ViewDataBinding.mapBindings
 * walk the root and collect five views into an array. The private constructor hands those views to
 * ItemBinding, tags the root and marks every binding dirty. Evaluating bindings, checking for
 * pending work, setting variables and reacting to field changes are done by native methods.
 */
package app.ui.tabs.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ItemBindingImpl extends ItemBinding  {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   static {
      j89QGnao.classes3Init0(1331);
      // Maps layout view ids to slots in the bindings array; slot 0 holds the root
      // ConstraintLayout, so the ids take slots 1 to 4.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.dwz, 1);
      sViewsWithIds.put(R.id.nd, 2);
      sViewsWithIds.put(R.id.yc4, 3);
      sViewsWithIds.put(R.id.p0q, 4);
   }

   @NonNull
   private final ConstraintLayout mboundView0;
   private long mDirtyFlags = -1L;

   public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 5 is the size of the bindings array: the root plus the four ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   @Override
   public native void executeBindings();

   @Override
   public native boolean hasPendingBindings();

   private ItemBindingImpl(DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings
                           ) {
      // Slots reach fields through the id map: slot 3 goes to titleView, 4 to divider, 1 to
      // iconView and 2 to badgeView; the 0 means no observed fields.
      super(bindingComponent,
            root,
            0
           ,(TextView) bindings[3],
           (View) bindings[4], (ImageView) bindings[1],
           (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the tag on the root layout, then setRootTag stores this binding as the root's tag,
      // so the binding can later be found from the view.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public native void invalidateAll();

   @Override
   public native boolean setVariable(int variableId, Object variable);

   @Override
   public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
