/*
 * Concrete binding for the main tabs layout with no bound variables. After mapBindings collects
 * the root and two id-mapped views, the constructor stores them, tags the root and marks the
 * binding dirty. mDirtyFlags, read and written under the instance lock, is the only state:
 * executeBindings just clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.tabs.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ljs.sbldtq.R;

public class ViewPagerBindingImpl extends ViewPagerBinding {

   @Nullable
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds; // maps view ids to binding indices

   static {
      j89QGnao.classes3Init0(2016);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.pyf, 1);
      sViewsWithIds.put(R.id.b0p, 2);
   }

   /**
    * Starts at -1, with all bits set, so the binding counts as pending before invalidateAll first
    * runs; after that it is only ever 1 or 0.
    */
   private long mDirtyFlags = -1L;

   public ViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
            0,
            (BottomNavigationView) bindings[2], // bottomNav, index 2
            (ConstraintLayout) bindings[0],     // container, index 0
            (ViewPager) bindings[1]             // viewPager, index 1
           );

      container.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Sets the single dirty bit under the lock, then requestRebind asks the framework to
         // schedule a pass that calls executeBindings.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0;
      }
   }
}
