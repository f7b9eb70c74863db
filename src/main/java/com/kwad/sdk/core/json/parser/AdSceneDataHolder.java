/*
 * Fills an AdSceneData from JSON and writes it back out. Its list of ApkDownloadInfo entries is
 * built by handing each array element to ApkDownloadInfo.parseJson. The interface methods cast the
 * JsonModel and delegate to the private static versions.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.textcodec.internal.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.g.download.AdSceneData;
import com.kwad.sdk.g.download.ApkDownloadInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSceneDataHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseJson((AdSceneData) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((AdSceneData) model, jsonObject);
  }

  private static void parseJson(AdSceneData adSceneData, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    adSceneData.sceneId = jsonObject.optString(StringDecoder.decode(new byte[] {}, 63));
    // optString gives "" for a missing key. A value whose text reads as null, which a JSON null
    // can produce, is also stored as "".
    if (JSONObject.NULL.toString().equals(adSceneData.sceneId)) {
      adSceneData.sceneId = "";
    }
    // The list is replaced on every parse, so a missing or non-array entry leaves an empty list
    // rather than null or stale entries.
    adSceneData.apkDownloadInfos = new ArrayList<>();
    JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[] {}, 108));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        ApkDownloadInfo apkDownloadInfo = new ApkDownloadInfo();
        // optJSONObject gives null for an element that is not an object, and that null is passed
        // on as is.
        apkDownloadInfo.parseJson(jsonArray.optJSONObject(i));
        ((List) adSceneData.apkDownloadInfos).add(apkDownloadInfo);
      }
    }
  }

  private static JSONObject toJson(AdSceneData adSceneData, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String str = adSceneData.sceneId;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 98), adSceneData.sceneId);
    }
    // Unlike the scene id, the list is written even when it is empty or null.
    com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 237), adSceneData.apkDownloadInfos);
    return jsonObject;
  }
}
