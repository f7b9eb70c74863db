/*
 * Abstract data-binding class for the main_tabs layout, holding its root ConstraintLayout, a
 * ViewPager and a BottomNavigationView as non-null public fields. inflate is the only factory with
 * a body: it inflates R.layout.main_tabs and wraps the view in a ViewPagerBindingImpl. The other
 * static factories are declared native.
 */
package app.ui.tabs.binding;

import com.ljs.sbldtq.R;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ViewPagerBinding extends ViewDataBinding {

   @NonNull
   public final BottomNavigationView bottomNav;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final ViewPager viewPager;

   static {
      j89QGnao.classes3Init0(1293);
   }

   public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                           BottomNavigationView bottomNav, ConstraintLayout container, ViewPager viewPager) {

      super(bindingComponent, root, localFieldCount);

      this.bottomNav = bottomNav;
      this.container = container;
      this.viewPager = viewPager;
   }

   @Deprecated
   @NonNull
   public static native ViewPagerBinding IlllIilL(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent);

   @Deprecated
   @NonNull
   public static native ViewPagerBinding IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

   @NonNull
   public static native ViewPagerBinding II1II1iiLiI1(LayoutInflater inflater);

   @Deprecated
   public static native ViewPagerBinding i1lLI1li1(View view, Object bindingComponent);

   public static native ViewPagerBinding IL1lILLLL1L(View view);

   @NonNull
   public static ViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, and the view is added by hand only when attachToParent is set.
      // With a null parent, attachToParent must be false, since addView is called on parent.
      View root = inflater.inflate(R.layout.main_tabs, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // No binding component is passed.
      return new ViewPagerBindingImpl(null, root);
   }

}
