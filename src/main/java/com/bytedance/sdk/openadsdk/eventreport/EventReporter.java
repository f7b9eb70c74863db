/*
 * builds a two-slot sparse array tagged with a fixed numeric event code and passes it to the sink
 * function chosen at construction. The two report methods differ only in that code, 171101 versus
 * 171102, and each call allocates a fresh array.
 */
package com.bytedance.sdk.openadsdk.eventreport;

import android.util.SparseArray;

import app.util.message.MessageHelper;
import shield.plugin.values.core.api.impl.PluginValueSetBuilder;

import java.util.function.Function;

public class EventReporter {
   private final Function<SparseArray<Object>, Object> sink;
   public EventReporter(Function<SparseArray<Object>, Object> function) {
      // falls back to the shared default sink when none is given
      this.sink = function == null ? PluginValueSetBuilder.current : function;
   }

   public void reportPrimary() {
      SparseArray<Object> sparseArray = new SparseArray<>(2);
      MessageHelper.putIntAndClassInSparse(171101, sparseArray, -99999987, -99999985, Void.class);
      // whatever the sink returns is ignored, so callers get no result from reporting.
      sink.apply(sparseArray);
   }

   public void reportSecondary() {
      SparseArray<Object> sparseArray = new SparseArray<>(2);
      MessageHelper.putIntAndClassInSparse(171102, sparseArray, -99999987, -99999985, Void.class);
      sink.apply(sparseArray);
   }
}
