/*
 * Adapts an AbstractAppInitializer to Callable, so running the task first registers the
 * initializer's callbacks and then yields whatever getIds returns.
 */
package app.core.lifecycle;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

public final class BindingCallable implements Callable {
   public final AbstractAppInitializer binding;

   static {
      j89QGnao.classes3Init0(442);
   }

   public BindingCallable(AbstractAppInitializer binding) {
      this.binding = binding;
   }

   /** Registers the initializer's callbacks and hands back its settings. */
   @Override
   public final Object call() {
      binding.registerCallbacks();
      return binding.getIds();
   }
}
