/*
 * An RxJava Function bound at construction to one VideoNavigationService, kept in a public final
 * field; its apply, declared native, maps each value passed to it.
 */
package app.fragment.binding;

import android.support.util.j89QGnao;

import app.feature.video.api.fragment.VideoNavigationService;

import io.reactivex.rxjava3.functions.Function;

public final class NavigationFunction implements Function {

   public final VideoNavigationService service;

   static {
      j89QGnao.classes3Init0(2370);
   }

   public NavigationFunction(VideoNavigationService service) {
      this.service = service;
   }

   @Override
   public final native Object apply(Object value);
}
