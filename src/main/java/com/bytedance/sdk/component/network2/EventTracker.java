/*
 * Stores and reads back one string value per client through the config store that ClientRegistry
 * gives for a client number. trackEvent writes the value under a key from buildKey, and
 * getConfigValue reads that same key, so both calls must use the same clientNum to meet. Both
 * catch and drop every exception.
 */
package com.bytedance.sdk.component.network2;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.config.ClientRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按客户端存取配置值
 */
public class EventTracker {



  /**
   * 保存指定客户端的上传信息
   */
  public static void trackEvent(Context context, int action, String uploadInfo, int clientNum) {
    try {
      // When action is not 1 the map stays empty, yet the value is still logged and save is still
      // called with the empty map.
      Map<String, Object> eventMap = new LinkedHashMap<String, Object>();
      if (action == 1) {
        String key = buildKey(clientNum);
        eventMap.put(key, uploadInfo);
      }
      Logger2.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 50), ooO.iLiLLi1I(new byte[]{}, 161).concat(String.valueOf(uploadInfo)));
      // If getClient returns null, the call on it throws and the catch below drops the error, so
      // nothing is saved.
      if (ClientRegistry.getInstance().getClient(clientNum).getConfigStore() != null) {
        ClientRegistry.getInstance().getClient(clientNum).getConfigStore().save(context, eventMap);
      }
    } catch (java.lang.Exception e) {
    }
  }

  /**
   * 获取配置值
   */
  public static String getConfigValue(Context context, int action, int clientNum) {
    Object isTest = "";
    try {
      if (action == 1) {
        if (ClientRegistry.getInstance().getClient(clientNum).getConfigStore() != null) {
          // A missing key gives the default ""; a stored value that is not a String is turned into
          // "" on return.
          isTest = ClientRegistry.getInstance().getClient(clientNum).getConfigStore().get(context, buildKey(clientNum), "");
        }
      }
    } catch (java.lang.Exception e) {
    }
    return (isTest instanceof String) ? String.valueOf(isTest) : "";
  }

  /**
   * The key is a fixed prefix followed by the decimal client number, so client 3 and client 30 get
   * different keys.
   */
  private static String buildKey(int clientNum) {
    return ooO.iLiLLi1I(new byte[]{}, 126).concat(String.valueOf(clientNum));
  }
}
