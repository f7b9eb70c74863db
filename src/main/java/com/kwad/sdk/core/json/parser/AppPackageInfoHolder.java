/*
 * Maps the nine fields of an ApkDownloadInfo (six strings, two ints and a flag) to and from a
 * JSONObject. parseJson reads each key with the opt getters, so missing keys become "", 0 or
 * false. toJson writes a key only when its field differs from those defaults. For example, a
 * record with only appName set serializes to a one-key object, and parsing that object back leaves
 * the other eight fields at their defaults.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.textcodec.internal.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.g.download.ApkDownloadInfo;

import org.json.JSONObject;

public final class AppPackageInfoHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // Only ApkDownloadInfo models can pass this cast; any other model throws ClassCastException.
    parseJson((ApkDownloadInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((ApkDownloadInfo) model, jsonObject);
  }

  private static void parseJson(ApkDownloadInfo apkDownloadInfo, JSONObject jsonObject) {
    // Returns without touching the model, so earlier values survive a null object.
    if (jsonObject == null) {
      return;
    }
    apkDownloadInfo.appName = jsonObject.optString(StringDecoder.decode(new byte[] {}, 191));
    // Every string field gets the same treatment. Text equal to null, which is how a JSON null may
    // be read, is turned into "", so later code sees one empty marker.
    if (JSONObject.NULL.toString().equals(apkDownloadInfo.appName)) {
      apkDownloadInfo.appName = "";
    }
    apkDownloadInfo.appId = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 171));
    if (JSONObject.NULL.toString().equals(apkDownloadInfo.appId)) {
      apkDownloadInfo.appId = "";
    }
    apkDownloadInfo.localPath = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 45));
    if (JSONObject.NULL.toString().equals(apkDownloadInfo.localPath)) {
      apkDownloadInfo.localPath = "";
    }
    apkDownloadInfo.packageUrl = jsonObject.optString(StringDecoder.decode(new byte[] {}, 52));
    if (JSONObject.NULL.toString().equals(apkDownloadInfo.packageUrl)) {
      apkDownloadInfo.packageUrl = "";
    }
    apkDownloadInfo.version = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[] {}, 231));
    if (JSONObject.NULL.toString().equals(apkDownloadInfo.version)) {
      apkDownloadInfo.version = "";
    }
    apkDownloadInfo.md5 = jsonObject.optString(StringDecoder.decode(new byte[] {}, 142));
    if (JSONObject.NULL.toString().equals(apkDownloadInfo.md5)) {
      apkDownloadInfo.md5 = "";
    }
    // Both integers default to 0 when absent or non-numeric, and 0 is also the value toJson omits.
    apkDownloadInfo.loadType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 109));
    apkDownloadInfo.packageType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, 242));
    // optBoolean gives false for missing or unreadable values.
    apkDownloadInfo.autoInstall = jsonObject.optBoolean(ByteArrayStringDecoder.decode(new byte[] {}, 204));
  }

  private static JSONObject toJson(ApkDownloadInfo apkDownloadInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      // When the caller supplies an object, fields are added to it and that same object is
      // returned.
      jsonObject = new JSONObject();
    }
    String str = apkDownloadInfo.appName;
    // Null and empty strings are skipped, so both re-parse as "".
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 98), apkDownloadInfo.appName);
    }
    str = apkDownloadInfo.appId;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 7), apkDownloadInfo.appId);
    }
    str = apkDownloadInfo.localPath;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 169), apkDownloadInfo.localPath);
    }
    str = apkDownloadInfo.packageUrl;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 99), apkDownloadInfo.packageUrl);
    }
    str = apkDownloadInfo.version;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 254), apkDownloadInfo.version);
    }
    str = apkDownloadInfo.md5;
    if (str != null && !str.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 10), apkDownloadInfo.md5);
    }
    int i = apkDownloadInfo.loadType;
    // A zero type is left out, which matches optInt's default when the object is read back.
    if (i != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 51), i);
    }
    i = apkDownloadInfo.packageType;
    if (i != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 157), i);
    }
    // Only true is written; false is implied by the key being absent.
    if (apkDownloadInfo.autoInstall) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, 227), apkDownloadInfo.autoInstall);
    }
    return jsonObject;
  }
}
