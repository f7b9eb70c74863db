/*
 * Builds a LottieComposition from a JsonReader that is positioned at the root object of an
 * animation document. parseComposition walks the root keys once and sends each recognised key to a
 * helper. Each helper fills a local collection or settings object, and only after the root object
 * is closed does everything go to composition.init, together with bounds scaled by Utils.dpScale.
 * Keys are compared against decoded constants, and a key that matches none of them is skipped with
 * skipValue, so the reader stays aligned. The settings, styles, size, font info, font paint and
 * font list helpers catch and log their own exceptions, while the layer, asset, image, character
 * and marker readers let IOException reach the caller.
 */
package com.bytedance.adsdk.lottie.parser;

import stringguard.runtime.decode.text.codec.StringDecoder;

import android.graphics.Rect;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.FontAsset;
import com.bytedance.adsdk.lottie.LottieComposition;
import com.bytedance.adsdk.lottie.model.FontCharacter;
import com.bytedance.adsdk.lottie.model.ImageAsset;
import com.bytedance.adsdk.lottie.model.Marker;
import com.bytedance.adsdk.lottie.model.layer.Layer;
import com.bytedance.adsdk.lottie.utils.Logger;
import com.bytedance.adsdk.lottie.utils.Utils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.stringguard.text.util.TextDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so all parsing state lives in locals or in the objects
 * passed in by the caller.
 */
public class CompositionParser {

    /**
     * Reads an array of objects into a JSONArray and keeps two decoded keys from each object: one
     * is copied as a string and one as an int, each under its own decoded output key. Every other
     * member is skipped. Any exception is logged and the array collected so far is returned, with
     * the reader left wherever the failure stopped it.
     */
    private static JSONArray readJsonArray(JsonReader reader) {
        JSONArray jsonArray = new JSONArray();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                JSONObject jsonObject = new JSONObject();
                // The object is appended before its members are read, and the array holds the same
                // reference. Later puts therefore show up in the result, and an object that is
                // only partly read still stays in it.
                jsonArray.put(jsonObject);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals(StringDecoder.decode(new byte[]{}, 92))) {
                        try {
                            jsonObject.put(TextDecoder.decode(new byte[]{}, 179), reader.nextString());
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                    } else if (name.equals(StringDecoder.decode(new byte[]{}, 61))) {
                        try {
                            jsonObject.put(StringDecoder.decode(new byte[]{}, 233), reader.nextInt());
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                    } else {
                        // skipValue consumes a whole value, including nested arrays and objects,
                        // so an unknown member never breaks the name/value pairing of the loop.
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return jsonArray;
    }

    /**
     * Reads glyph objects until the enclosing array runs out; the caller opens and closes that
     * array. Each object fills one new FontAsset.Glyph, and fields that are absent keep the Glyph
     * defaults. A glyph is added only after its object is fully closed. If any read throws, the
     * exception is logged and null is returned instead of a partial list, so callers get either
     * every glyph or null.
     */
    private static List<FontAsset.Glyph> parseFontList(JsonReader reader) {
        try {
            List<FontAsset.Glyph> fontList = new ArrayList<>();
            while (reader.hasNext()) {
                FontAsset.Glyph font = new FontAsset.Glyph();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals(TextDecoder.decode(new byte[]{}, 204))) {
                        font.index = reader.nextInt();
                    } else if (name.equals(StringDecoder.decode(new byte[]{}, 116))) {
                        font.tag = reader.nextString();
                    } else if (name.equals(StringDecoder.decode(new byte[]{}, 233))) {
                        font.offset = reader.nextInt();
                    } else if (name.equals(TextDecoder.decode(new byte[]{}, 41))) {
                        font.flags = reader.nextInt();
                    } else if (name.equals(StringDecoder.decode(new byte[]{}, 132))) {
                        font.length = reader.nextInt();
                    } else if (name.equals(StringDecoder.decode(new byte[]{}, 79))) {
                        font.source = reader.nextString();
                    } else if (name.equals(TextDecoder.decode(new byte[]{}, 111))) {
                        font.text = reader.nextString();
                    } else if (name.equals(TextDecoder.decode(new byte[]{}, 172))) {
                        font.size = reader.nextInt();
                    } else if (name.equals(StringDecoder.decode(new byte[]{}, 162))) {
                        font.label = reader.nextString();
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                fontList.add(font);
            }
            return fontList;
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return null;
    }

    /**
     * Fills level, name and items of the size info that parseSettingsSize passes in, so its fields
     * sit beside those set there. Only IOException is caught here. Other reader errors, such as
     * IllegalStateException on an unexpected token, go up to parseSettingsSize, which catches
     * Exception.
     */
    private static void parseSizeInfo(JsonReader reader,
                                      LottieComposition.CompositionSizeInfo compositionSizeInfo) {
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(TextDecoder.decode(new byte[]{}, 48))) {
                    compositionSizeInfo.level = reader.nextInt();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 11))) {
                    compositionSizeInfo.name = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 1))) {
                    compositionSizeInfo.items = readJsonArray(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (IOException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Reads the root object in one pass, then builds the composition. Because init runs only after
     * endObject, root keys may come in any order. A repeated scalar key overwrites the earlier
     * value, while a repeated layer key appends more layers. Missing keys leave width, height and
     * the frame values at zero and the collections empty. The composition is created first so the
     * layer, asset and character parsers can receive it before init.
     */
    public static LottieComposition parseComposition(JsonReader reader) throws IOException {
        // The scale is read once and used only for the bounds rectangle; frame values and layer
        // data are not scaled in this method.
        float scale = Utils.dpScale();
        int width = 0;
        int height = 0;
        float frameRate = 0f;
        float startFrame = 0, endFrame = 0;
        LongSparseArray<Layer> layerMap = new LongSparseArray<>();
        List<Layer> layers = new ArrayList<>();
        Map<String, List<Layer>> preCompLayers = new HashMap<>();
        Map<String, FontAsset> fonts = new HashMap<>();
        Map<String, ImageAsset> imageAssets = new HashMap<>();
        List<Marker> markers = new ArrayList<>();
        SparseArray<FontCharacter> characters = new SparseArray<>();
        LottieComposition composition = new LottieComposition();
        String imageAssetsFolder = null;
        LottieComposition.CompositionSettings compositionSettings = new LottieComposition.CompositionSettings();
        LottieComposition.CompositionSizeInfo compositionSizeInfo = new LottieComposition.CompositionSizeInfo();
        LottieComposition.CompositionStyles compositionStyles = new LottieComposition.CompositionStyles();
        LottieComposition.CompositionFontInfo compositionFontInfo = new LottieComposition.CompositionFontInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals(StringDecoder.decode(new byte[]{}, 206))) {
                width = reader.nextInt();
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 78))) {
                height = reader.nextInt();
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 89))) {
                // The start frame is stored 0.01 lower than written, so 0 becomes -0.01 and 30
                // becomes 29.99. The end frame and frame rate are taken as written, narrowed from
                // double to float.
                startFrame = (float) reader.nextDouble() - 0.01f;
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 248))) {
                endFrame = (float) reader.nextDouble();
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 220))) {
                frameRate = (float) reader.nextDouble();
            } else if (name.equals(TextDecoder.decode(new byte[]{}, 224))) {
                // Helpers receive the composition and the target collections and fill them in
                // place, returning nothing.
                parseLayers(reader, composition, layers, layerMap);
            } else if (name.equals(TextDecoder.decode(new byte[]{}, 202))) {
                parseAssets(reader, composition, preCompLayers, fonts);
            } else if (name.equals(TextDecoder.decode(new byte[]{}, 6))) {
                parseStyles(reader, compositionStyles);
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 231))) {
                parseSettings(reader, compositionSettings);
            } else if (name.equals(TextDecoder.decode(new byte[]{}, 201))) {
                parseFontInfo(reader, compositionFontInfo);
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 147))) {
                // This branch fills imageAssets, keyed by image name; the characters array is
                // filled by the parseCharacterMap branch below.
                parseCharacters(reader, imageAssets);
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 10))) {
                parseCharacterMap(reader, composition, characters);
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 15))) {
                parseMarkers(reader, markers);
            } else if (name.equals(TextDecoder.decode(new byte[]{}, 221))) {
                parseSettingsSize(reader, compositionSizeInfo);
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 153))) {
                imageAssetsFolder = reader.nextString();
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 108))) {
                // the value is a dot-separated version triple
                String[] s = reader.nextString().split(StringDecoder.decode(new byte[]{}, 4));
                // Integer.parseInt throws NumberFormatException on a non-numeric part, and a value
                // with fewer than three parts throws ArrayIndexOutOfBoundsException; neither is
                // caught here. A value with four or more parts compares only its first three. The
                // three numbers and 4, 4, 0 go to Utils.isAtLeastVersion, and a false result only
                // records a warning while parsing continues.
                if (!Utils.isAtLeastVersion(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]), 4, 4, 0)) {
                    composition.addWarning(StringDecoder.decode(new byte[]{}, 174));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Width and height are multiplied by the scale and truncated toward zero. For example, 375
        // at scale 2.75 gives 1031.25, stored as 1031. The rectangle always starts at 0,0.
        Rect bounds = new Rect(0, 0, (int) (width * scale), (int) (height * scale));
        // init is called once per parse, after the whole root object has been consumed, and
        // receives every collection and settings object built above.
        composition.init(bounds, frameRate, startFrame, endFrame, layers, layerMap, preCompLayers,
                fonts, characters, imageAssets, markers, compositionSettings, imageAssetsFolder, compositionSizeInfo, compositionStyles, compositionFontInfo);
        return composition;
    }


    /**
     * Reads one object into a map. A nested object under the first recognised key yields a
     * JSONObject holding one int and a fixed string, placed under a decoded key. An array under
     * the second recognised key goes through readJsonArray. Other members at either level are
     * skipped. JSONException from the puts is caught inside, but IOException and reader type
     * errors leave the method for the caller to handle.
     */
    private static Map<String, Object> parseJsonMap(JsonReader reader) throws IOException {
        Map<String, Object> resultMap = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals(StringDecoder.decode(new byte[]{}, 10))) {
                JSONObject jsonObject = new JSONObject();
                // The JSONObject goes into the map before it is filled, so members read afterwards
                // still show up in the map entry.
                resultMap.put(TextDecoder.decode(new byte[]{}, 87), jsonObject);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    if (nextName.equals(TextDecoder.decode(new byte[]{}, 14))) {
                        try {
                            // Both puts share one try, so a JSONException from the first skips the
                            // fixed string. An error from nextInt itself is not a JSONException
                            // and leaves the method.
                            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 184), reader.nextInt());
                            jsonObject.putOpt(TextDecoder.decode(new byte[]{}, 136),
                                    TextDecoder.decode(new byte[]{}, 210));
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else if (name.equals(StringDecoder.decode(new byte[]{}, 167))) {
                resultMap.put(StringDecoder.decode(new byte[]{}, 10), readJsonArray(reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // a single object entry is moved into an array entry
        Object value = resultMap.remove(TextDecoder.decode(new byte[]{}, 191));
        // instanceof is false for a missing entry, so when nothing was removed the map is returned
        // unchanged. When an object was removed and no array exists under the lookup key, a new
        // one-element array holding it is stored.
        if (value instanceof JSONObject) {
            Object arrayObject = resultMap.get(TextDecoder.decode(new byte[]{}, 155));
            // The array is appended to in place; the map already holds this same reference, so no
            // put is needed.
            if (arrayObject instanceof JSONArray) {
                ((JSONArray) arrayObject).put(value);
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(value);
                resultMap.put(TextDecoder.decode(new byte[]{}, 182), jsonArray);
            }
        }
        return resultMap;
    }


    /**
     * Copies up to four string fields into the font info and skips the rest. Any exception, such
     * as an object where a string is expected, is logged and ends reading of this object, leaving
     * the fields not yet reached at their previous values.
     */
    private static void parseFontInfo(JsonReader reader, LottieComposition.CompositionFontInfo compositionFontInfo) {
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(TextDecoder.decode(new byte[]{}, 177))) {
                    compositionFontInfo.source = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 184))) {
                    compositionFontInfo.tag = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 107))) {
                    compositionFontInfo.label = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 148))) {
                    compositionFontInfo.name = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Fills the style name, an items array through readJsonArray, and a single range pair.
     * Exceptions are logged, and fields set before the failure are kept.
     */
    private static void parseStyles(JsonReader reader, LottieComposition.CompositionStyles compositionStyles) {
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(TextDecoder.decode(new byte[]{}, 254))) {
                    compositionStyles.name = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 11))) {
                    compositionStyles.items = readJsonArray(reader);
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 125))) {
                    // The range defaults to one pair of -1 values. Only the first inner array is
                    // read and at most two ints are taken from it, so [[3]] gives {{3,-1}} and []
                    // gives {{-1,-1}}.
                    compositionStyles.ranges = new int[][]{{-1, -1}};
                    reader.beginArray();
                    if (reader.hasNext()) {
                        reader.beginArray();
                        for (int j = 0; j < 2; j++) {
                            if (reader.hasNext()) {
                                compositionStyles.ranges[0][j] = reader.nextInt();
                            }
                        }
                        reader.endArray();
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Reads the size settings object: count and mode as ints, extras and params as maps through
     * parseJsonMap, and one nested object that parseSizeInfo writes into the same
     * CompositionSizeInfo. Exceptions from any nested read are logged here, and values set before
     * the failure remain.
     */
    private static void parseSettingsSize(JsonReader reader,
                                          LottieComposition.CompositionSizeInfo compositionSizeInfo) {
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(StringDecoder.decode(new byte[]{}, 238))) {
                    compositionSizeInfo.count = reader.nextInt();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 62))) {
                    compositionSizeInfo.extras = parseJsonMap(reader);
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 69))) {
                    compositionSizeInfo.mode = reader.nextInt();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 216))) {
                    parseSizeInfo(reader, compositionSizeInfo);
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 249))) {
                    compositionSizeInfo.params = parseJsonMap(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Reads scalar settings fields, a two-int range and an items array. Each recognised key
     * overwrites the matching field, and unknown keys are skipped.
     */
    private static void parseSettings(JsonReader reader, LottieComposition.CompositionSettings compositionSettings) {
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(TextDecoder.decode(new byte[]{}, 219))) {
                    compositionSettings.code = reader.nextInt();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 102))) {
                    compositionSettings.name = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 254))) {
                    compositionSettings.label = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 164))) {
                    compositionSettings.description = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 203))) {
                    // The range starts as {-1,-1} and up to two ints are read in order. So [7]
                    // becomes {7,-1}, [7,9] becomes {7,9}, and an empty array keeps both values at
                    // -1.
                    compositionSettings.range = new int[]{-1, -1};
                    reader.beginArray();
                    for (int j = 0; j < 2; j++) {
                        if (reader.hasNext()) {
                            compositionSettings.range[j] = reader.nextInt();
                        }
                    }
                    reader.endArray();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 155))) {
                    compositionSettings.value = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 209))) {
                    compositionSettings.items = readJsonArray(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Parses each element of the layer array with PrivacyManager.parse, appends it to the ordered
     * list and indexes it by id in layerMap. A repeated id replaces the map entry, but both layers
     * stay in the list.
     */
    private static void parseLayers(JsonReader reader, LottieComposition composition,
                                    List<Layer> layers, LongSparseArray<Layer> layerMap)
            throws IOException {
        int imageCount = 0;
        reader.beginArray();
        while (reader.hasNext()) {
            Layer layer = PrivacyManager.parse(reader, composition);
            if (layer.getLayerType() == Layer.LayerType.IMAGE) {
                imageCount++;
            }
            layers.add(layer);
            layerMap.put(layer.getId(), layer);
            // Once the running count of image layers passes 4, a warning with that count is logged
            // after that layer and after every later layer, image or not. With five image layers
            // followed by two other layers, three warnings are logged, each showing 5.
            if (imageCount > 4) {
                Logger.warning(new StringBuilder(TextDecoder.decode(new byte[]{}, 39)).append(imageCount).append(TextDecoder.decode(new byte[]{}, 242)).toString());
            }
        }
        reader.endArray();
    }

    /**
     * Each array element describes one asset. Its members are collected into locals, and after the
     * object closes, the presence of the image file name decides the result. With a file name, a
     * FontAsset is built and stored in fonts under its own getId. Without one, the layers list
     * goes into preCompLayers under id. An asset with no layer array still registers an empty
     * list, and an absent id stores under a null key, which HashMap accepts.
     */
    private static void parseAssets(
            JsonReader reader,
            LottieComposition composition, Map<String, List<Layer>> preCompLayers,
            Map<String, FontAsset> fonts
    ) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            // Fresh collections for each asset keep the layers of one asset out of the next.
            List<Layer> layers = new ArrayList<>();
            LongSparseArray<Layer> layerMap = new LongSparseArray<>();
            reader.beginObject();
            String id = null;
            int width = 0;
            int height = 0;
            String imageFileName = null;
            String directory = null;
            List<FontAsset.Glyph> fontGlyphItemList = null;
            FontAsset.Background fontBackgroundInfo = null;
            String type = null;
            String layerType = null;
            String assetId = null;
            String refId = null;
            int[][] anchorArray = null;
            JSONArray parameterArray = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(StringDecoder.decode(new byte[]{}, 124))) {
                    id = reader.nextString();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 211))) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Layer layer = PrivacyManager.parse(reader, composition);
                        layerMap.put(layer.getId(), layer);
                        layers.add(layer);
                    }
                    reader.endArray();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 233))) {
                    width = reader.nextInt();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 187))) {
                    height = reader.nextInt();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 248))) {
                    imageFileName = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 207))) {
                    directory = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 211))) {
                    assetId = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 168))) {
                    // The array is opened and closed here because parseFontList reads only its
                    // elements; when that method fails, the glyph list is null.
                    reader.beginArray();
                    fontGlyphItemList = parseFontList(reader);
                    reader.endArray();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 171))) {
                    // A JSON null is consumed explicitly and leaves the background null. Otherwise
                    // a Background is created, and parseFontPaint fills its members between the
                    // beginObject and endObject done here.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        fontBackgroundInfo = new FontAsset.Background();
                        reader.beginObject();
                        parseFontPaint(reader, fontBackgroundInfo);
                        reader.endObject();
                    }
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 220))) {
                    refId = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 137))) {
                    type = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 121))) {
                    // Uses the same defaulting as the style ranges: one pair set to -1, with only
                    // the first inner array read and at most two ints taken.
                    anchorArray = new int[][]{{-1, -1}};
                    reader.beginArray();
                    if (reader.hasNext()) {
                        reader.beginArray();
                        for (int j = 0; j < 2; j++) {
                            if (reader.hasNext()) {
                                anchorArray[0][j] = reader.nextInt();
                            }
                        }
                        reader.endArray();
                    }
                    reader.endArray();
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 3))) {
                    parameterArray = readJsonArray(reader);
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 220))) {
                    layerType = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The choice is made after the whole object is read, so the order of members within an
            // asset does not affect the result.
            if (imageFileName != null) {
                FontAsset font = new FontAsset(width, height, id, imageFileName, directory, assetId, fontGlyphItemList, type, anchorArray, parameterArray, layerType, refId, fontBackgroundInfo);
                fonts.put(font.getId(), font);
            } else {
                preCompLayers.put(id, layers);
            }
        }
        reader.endArray();
    }

    /**
     * Reads the members of an object that the caller has already opened and will close. The nested
     * settings object is created only when its value is not null, and only one float is taken from
     * it. Exceptions are logged and stop reading of the remaining members.
     */
    private static void parseFontPaint(JsonReader reader, FontAsset.Background gfont) {
        try {
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(StringDecoder.decode(new byte[]{}, 136))) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        gfont.settings = new FontAsset.Background.Settings();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String nextName = reader.nextName();
                            if (nextName.equals(TextDecoder.decode(new byte[]{}, 160))) {
                                gfont.settings.value = (float) reader.nextDouble();
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    }
                } else if (name.equals(TextDecoder.decode(new byte[]{}, 109))) {
                    // nextBoolean requires a JSON boolean; any other token throws and is caught
                    // below.
                    gfont.enabled = reader.nextBoolean();
                } else {
                    reader.skipValue();
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Reads one object and, for the recognised key, an array of image entries parsed by
     * DeviceUtils.parse. Each image is stored under getName, so a later image with the same name
     * replaces the earlier one.
     */
    private static void parseCharacters(JsonReader reader, Map<String, ImageAsset> imageMap)
            throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals(StringDecoder.decode(new byte[]{}, 208))) {
                reader.beginArray();
                while (reader.hasNext()) {
                    ImageAsset image = DeviceUtils.parse(reader);
                    imageMap.put(image.getName(), image);
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    /**
     * Each array element becomes a FontCharacter from CharacterLayerParser.parse and is stored
     * under its hashCode. Two characters with equal hash codes keep only the later one.
     */
    private static void parseCharacterMap(
            JsonReader jsonReader, LottieComposition composition, SparseArray<FontCharacter> characters
    ) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            FontCharacter character = CharacterLayerParser.parse(jsonReader, composition);
            characters.put(character.hashCode(), character);
        }
        jsonReader.endArray();
    }

    /**
     * Each marker object yields one Marker even when members are missing: comment defaults to
     * null, and frame and duration default to 0. Both numbers are narrowed from double to float.
     */
    private static void parseMarkers(JsonReader reader, List<Marker> markers) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            // These locals are reset for each marker, so values from one marker never carry over
            // into the next.
            String comment = null;
            float frame = 0, duration = 0;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(StringDecoder.decode(new byte[]{}, 20))) {
                    duration = (float) reader.nextDouble();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 213))) {
                    frame = (float) reader.nextDouble();
                } else if (name.equals(StringDecoder.decode(new byte[]{}, 55))) {
                    comment = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            markers.add(new Marker(comment, frame, duration));
        }
        reader.endArray();
    }
}
