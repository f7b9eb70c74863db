/*
 * Abstract data-binding class for a layout with four views: a title and a badge TextView, a
 * divider View and an icon ImageView, held as non-null public fields that its subclass fills from
 * the mapped layout. The static methods are entry points that return an ItemBinding from an
 * inflater or from an existing view. All six are declared native.
 */
package app.ui.tabs.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

   @NonNull
   public final TextView titleView;
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final TextView badgeView;

   static {
      j89QGnao.classes3Init0(641);
   }

   /**
    * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
    * then stores the four views. ItemBindingImpl passes 0 for localFieldCount and takes the views
    * from its mapped bindings array.
    */
   public ItemBinding(Object bindingComponent,
                      View root,
                      int localFieldCount,
                      TextView titleView,
                      View divider,
                      ImageView iconView,
                      TextView badgeView) {

      super(bindingComponent, root, localFieldCount);

      this.titleView = titleView;
      this.divider = divider;
      this.iconView = iconView;
      this.badgeView = badgeView;
   }

   @NonNull
   @Deprecated
   public static native ItemBinding IlllIilL(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent,
                                             Object bindingComponent);

   @NonNull
   public static native ItemBinding II1II1iiLiI1(LayoutInflater inflater);

   @Deprecated
   @NonNull
   public static native ItemBinding IlLIlL1I11(LayoutInflater inflater,
                                               Object bindingComponent);

   @Deprecated
   public static native ItemBinding i1lLI1li1(View view,
                                              Object bindingComponent);

   public static native ItemBinding IL1lILLLL1L(View view);

   @NonNull
   public static native ItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent);

}
