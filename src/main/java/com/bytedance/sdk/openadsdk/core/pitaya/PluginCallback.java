/*
 * Base for handlers that a plugin calls back into: applyFunction unwraps the value array sent in a
 * fixed slot, and dispatch routes it by request type. Some types are answered here from SDK state
 * (app id, device type, user info), type 10 forwards an event payload to the request layer, and
 * three types go to hooks that return null unless a subclass overrides them.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import app.proto.values.builder.internal.impl.PluginValueSetBuilder;

import android.util.SparseArray;

import com.codec.strings.runtime.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.plugin.PluginFunction;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.pluginapi.PluginEventParser;

import java.util.UUID;
import java.util.function.LongSupplier;

import org.json.JSONObject;

public abstract class PluginCallback extends PluginFunction implements LongSupplier {
   @Override
   public <T> T applyFunction(int type, PluginValueSet valueSet, Class<T> resultClass) {
      // Slot -99999979 is where the plugin places its value array; PluginDispatcher reads the same
      // slot.
      return (T) this.dispatch(type, valueSet.objectValue(-99999979, SparseArray.class));
   }

   @Override
   public long getAsLong() {
      return -99999981L;
   }

   public PluginValueSet getDeviceValues(int type) {
      PluginValueSetBuilder builder = PluginValueSetBuilder.create();
      String deviceType = String.valueOf(AdUtils.getDeviceType());
      builder.values.put(32, deviceType);
      return builder.build();
   }

   public PluginValueSet getSdkInfoValues(int type) {
      PluginValueSetBuilder builder = PluginValueSetBuilder.create();
      String appId = AdTrackingConfig.getAppId();
      builder.values.put(31, appId);
      return builder.build();
   }

   /**
    * Returns null when the settings hold no user info, so the plugin receives no value set at all
    * rather than an empty one.
    */
   public PluginValueSet getUserInfoValues(int type, SparseArray<Object> values) {
      JSONObject userInfo = SdkContext.getSettings().getUserInfo();
      if (userInfo != null) {
         PluginValueSetBuilder builder = PluginValueSetBuilder.create();
         builder.values.put(33, userInfo);
         return builder.build();
      } else {
         return null;
      }
   }

   /**
    * Hooks for types 8, 9 and 6; returning null means the plugin gets no reply unless a subclass
    * overrides them.
    */
   public PluginValueSet onEventData(int type, StatsEvent event) {
      return null;
   }

   public PluginValueSet onPluginEvent(int type, SparseArray<Object> values) {
      return null;
   }

   public PluginValueSet onQueryData(int type, AdSessionInfo sessionInfo) {
      return null;
   }

   /**
    * Expects the event name in slot 6 and a JSONObject payload in slot 7; a missing payload throws
    * on the put and is only logged, so nothing is sent.
    */
   private void reportEvent(SparseArray<Object> values) {
      if (values != null) {
         try {
            PluginValueSet valueSet = (new PluginEventParser(values)).getValues();
            if (valueSet != null) {
               String eventName = valueSet.stringValue(6);
               JSONObject payload = valueSet.objectValue(7, JSONObject.class);
               payload.put(StringDecoder.decode(new byte[0], 33), eventName);
               JsonResponse event = new JsonResponse(UUID.randomUUID().toString(), payload);
               event.setCategory((byte)0);
               event.setPriority((byte)2);
               RequestFacade.dispatch(event, StringDecoder.decode(new byte[0], 226));
               return;
            }
         } catch (Exception e) {
            LogUtils.error(e);
         }

      }
   }

   // Routes a plugin request to the handler for its type.
   public PluginValueSet dispatch(int type, SparseArray<Object> values) {
      PluginValueSet result;
      if (type != 1) {
         if (type != 6) {
            if (type != 3) {
               if (type != 4) {
                  switch (type) {
                     case 8:
                        result = this.onEventData(type, new StatsEvent(values, type));
                        return result;
                     case 9:
                        result = this.onPluginEvent(type, values);
                        return result;
                     case 10:
                        // No break: after reporting, type 10 falls into default and returns null.
                        this.reportEvent(values);
                     default:
                        return null;
                  }
               } else {
                  result = this.getDeviceValues(type);
                  return result;
               }
            } else {
               result = this.getUserInfoValues(type, values);
               return result;
            }
         } else {
            result = this.onQueryData(type, new AdSessionInfo(values, type));
            return result;
         }
      } else {
         result = this.getSdkInfoValues(type);
         return result;
      }
   }
}
