/*
 * Lets a subclass run one plugin call: requestPlugin checks isEnabled and the plugin service's
 * availability, then sends the params from buildParams under a decoded name. When the plugin
 * answers, the returned values are reported together with those params and passed to
 * onPluginResult as a StatsEvent.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.plugin.PluginFunction;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;

import org.json.JSONObject;

public abstract class PluginDispatcher {
   public abstract JSONObject buildParams(Context context);

   public abstract boolean isEnabled();

   public abstract void onPluginResult(int type, StatsEvent event);

   public void requestPlugin(Context context) {
      if (this.isEnabled()) {
         final PluginService service = AutoService.getService(PluginService.class);
         if (service != null && service.isAvailable()) {
            // Built once and captured by the callback, so the report sent with the reply uses
            // exactly the params that went out with the call.
            final JSONObject params = this.buildParams(context);
            service.call(TextDecoder.decode(new byte[0], 90), params, new PluginFunction() {
               @Override
               public <T> T applyFunction(int type, PluginValueSet valueSet, Class<T> resultClass) {
                  SparseArray pluginValues = valueSet.objectValue(-99999979, SparseArray.class);
                  AdEventReporter.getInstance();
                  AdEventReporter.reportPluginValues(pluginValues, params);
                  StatsEvent event = new StatsEvent(pluginValues, type);
                  PluginDispatcher.this.onPluginResult(type, event);
                  return null;
               }
            });
         }

      }
   }
}
