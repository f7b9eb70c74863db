/*
 * An RxJava Function built with a ModuleProvider and a FragmentBinder, both kept in public final
 * fields; its native apply takes the value passed down the stream, named tabConfigs.
 */
package app.fragment.binding;

import android.support.util.j89QGnao;

import app.feature.video.api.provider.ModuleProvider;

import io.reactivex.rxjava3.functions.Function;

public final class TabSelectFunction implements Function {
   public final ModuleProvider action;
   public final FragmentBinder listener;

   static {
      j89QGnao.classes3Init0(374);
   }

   public TabSelectFunction(ModuleProvider action, FragmentBinder listener) {
      this.action = action;
      this.listener = listener;
   }

   @Override
   public final native Object apply(Object tabConfigs);
}
