/*
 * Abstract tab model: subclasses supply the name, position, type and fragment, the fragment both
 * directly and as an Observable. The base class keeps a title, which starts empty, and a fragment
 * in private fields. All of its other methods are native.
 */
package app.ui.tabs.model;

import android.graphics.drawable.Drawable;
import android.support.util.j89QGnao;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

public abstract class TabItem {
   static {
      j89QGnao.classes3Init0(2158);
   }

   public abstract String getTabName();

   public abstract int getPosition();

   public abstract int getType();

   public abstract Fragment createFragment();

   public abstract Observable<Fragment> createFragmentObservable();

   private String title = "";

   private Fragment fragment;

   public native boolean iIiIllIL();

   public native boolean iLiLLi1I();

   public final native String iI1LIlllILI();

   public native Drawable iIIiLll1i();

   public final native Fragment iLlll1lIIL();

   public final native void IL1lILLLL1L(Fragment fragment);

   public native void IxviRo();

   public final native void i1lLI1li1(String title);
}
