/*
 * An RxJava Function kept as one shared object in INSTANCE, created once when the class loads; its
 * apply is declared native.
 */
package app.fragment.binding;

import android.support.util.j89QGnao;

import io.reactivex.rxjava3.functions.Function;

public final class IdentityFunction implements Function {

   public static final IdentityFunction INSTANCE;

   static {
      j89QGnao.classes3Init0(2182);
      INSTANCE = new IdentityFunction();
   }

   @Override
   public final native Object apply(Object value);
}
