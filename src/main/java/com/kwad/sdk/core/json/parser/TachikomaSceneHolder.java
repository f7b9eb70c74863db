/*
 * Carries a TachikomaSceneParams' single integer scene between the model and JSON. The public
 * methods cast the JsonModel and defer to the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class TachikomaSceneHolder implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseJson((com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toJson((com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams) model, jsonObject);
  }

  private static void parseJson(com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams sceneParams, JSONObject jsonObject) {
    // A null object leaves the scene value unchanged.
    if (jsonObject == null) {
      return;
    }
    // An absent or non-numeric scene reads as 0.
    sceneParams.scene = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 179));
  }

  private static JSONObject toJson(com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams sceneParams, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    int i = sceneParams.scene;
    // Scene 0 is not written, since re-parsing yields 0 anyway.
    if (i != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[] {}, 181), i);
    }
    return jsonObject;
  }
}
