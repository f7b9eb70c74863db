/*
 * Builds the JSON payloads that describe an ad (an `AdInfo3`) and its view sizes, and looks up the
 * ad's key/value material entries. `buildFullJson` is the widest payload: it starts from the ad's
 * own JSON and nests the results of `buildMetaJson`, `buildAdJson` and device and screen data.
 * `buildAdJson` in turn calls `isTypeTwo`, `buildVideoJson` and `buildFullJsonPlayExtra`.
 * `filterJson` can then cut a payload down to the fields listed by a second object. Every method
 * is static and keeps no state of its own, so calls may come in any order.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.intercept;

import stringguard.runtime.text.codec.Atom;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.model.AdMaterial;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdSettings;
import com.bytedance.sdk.openadsdk.core.config.MaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoConfig;
import com.bytedance.sdk.openadsdk.core.config.VideoDurationUtil;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressAdJson {
    /**
     * Turns the ad's material list into a key-to-value map and skips null entries. It returns null
     * when the ad is null or the list is null or empty. A list of only null entries gives an empty
     * map. With duplicate keys the later entry wins: for materials (k, a) then (k, b) the map
     * holds k→b, while `findMaterialValue` returns a.
     */
    public static Map<String, String> buildExtraMap(AdInfo3 ad) {
        if (ad == null) return null;
        Map<String, String> extra = null;
        List<AdMaterial> materials = ad.getMaterialList();
        if (materials != null && materials.size() > 0) {
            extra = new HashMap<>();
            for (AdMaterial material : materials) {
                if (material != null) {
                    extra.put(material.getKey(), material.getValue());
                }
            }
        }
        return extra;
    }

    /**
     * True only when `AdConfig2` reports status 2 for a non-null ad. A null ad gives false.
     */
    public static boolean isTypeTwo(AdInfo3 ad) {
        if (ad != null) {
            return AdConfig2.getAdStatus(ad) == 2;
        }
        return false;
    }

    /**
     * Returns null when the ad has no express settings, otherwise the template id from those
     * settings. `getSettings` is called a second time to read the id.
     */
    public static String getTemplateIdOf(AdInfo3 ad) {
        String templateId;
        if (ExpressAdSettings.getSettings(ad) == null) {
            templateId = null;
        } else {
            templateId = ExpressAdSettings.getSettings(ad).getTemplateId();
        }
        return templateId;
    }

    /**
     * Gathers the ad's request, source, material, pricing, type, size, video, preload, template
     * and landing data into one flat object. Every step runs inside one try, so a null ad or any
     * failing put makes the method return null rather than a partial object.
     */
    public static JSONObject buildAdJson(AdInfo3 ad) {
        JSONObject jsonObject = new JSONObject();

        JSONArray jsonArray;

        try {
            JSONObject obj;

            jsonObject.put(Atom.decode(new byte[]{}, 20), ad.getRequestId());
            // The source name is added only when source info exists. Without it, the key is left
            // out instead of being stored as null.
            if (ad.getSourceInfo() != null) {
                jsonObject.put(Atom.decode(new byte[]{}, 188), ad.getSourceInfo().getName());
            }
            jsonArray = new JSONArray();
            // Each material becomes its own object with type, description, key and value. The
            // array keeps list order and has no null check, so a null entry throws and the whole
            // method returns null.
            if (ad.getMaterialList() != null) {
                for (int i = 0; i < ad.getMaterialList().size(); i += 1) {
                    AdMaterial material = ad.getMaterialList().get(i);
                    JSONObject materialObj = new JSONObject();
                    materialObj.put(StringDecoder.decode(new byte[]{}, 129), material.getType());
                    materialObj.put(Atom.decode(new byte[]{}, 108), material.getDesc());
                    materialObj.put(StringDecoder.decode(new byte[]{}, 52), material.getKey());
                    materialObj.put(Atom.decode(new byte[]{}, 36), material.getValue());
                    jsonArray.put(materialObj);
                }
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, 216), jsonArray);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 149), ad.getPriority());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 99), ad.getBidPrice());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 5), isTypeTwo(ad));
            jsonObject.put(Atom.decode(new byte[]{}, 103), ad.getRenderType());
            jsonObject.put(Atom.decode(new byte[]{}, 215), ad.getTemplateType());
            jsonObject.put(Atom.decode(new byte[]{}, 156), ad.getAdType());
            // The four size fields are written together and only when a size object exists.
            if (ad.getAdSize() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 115), ad.getAdSize().getWidth());
                jsonObject.put(Atom.decode(new byte[]{}, 37), ad.getAdSize().getHeight());
                jsonObject.put(Atom.decode(new byte[]{}, 124), ad.getAdSize().getMinWidth());
                jsonObject.put(Atom.decode(new byte[]{}, 114), ad.getAdSize().getMinHeight());
            }
            // The video block is written only when `getOrCreateVideo` yields a video. Its content
            // comes from `getVideoModel(ad).toJson()`, which is then amended.
            if (AdVideoInfo.getOrCreateVideo(ad) != null) {
                obj = AdVideoInfo.getVideoModel(ad).toJson();
                // For display type 2, a video longer than 60 seconds has one field overridden to
                // 60. A 75.0-second video is reported as 60, while a 60.0-second one keeps its own
                // values because the test is strictly greater.
                if (ad.getDisplayType() == 2 && AdVideoInfo.getVideoDuration(ad) > 60.0D) {
                    obj.put(Atom.decode(new byte[]{}, 146), 60);
                }
                // Video width and height are copied in only when the ad type is supported, the
                // size array holds at least two entries, and the ad is not a backup type.
                if (com.bytedance.sdk.openadsdk.adtype.AdTypeChecker.isSupportedType(ad)) {
                    int[] videoSize = AdVideoInfo.getVideoSize(ad);
                    if (videoSize != null && videoSize.length >= 2) {
                        if (!com.bytedance.sdk.openadsdk.adtype.AdTypeChecker.isBackupType(ad)) {
                            obj.put(StringDecoder.decode(new byte[]{}, 20), videoSize[0]);
                            obj.put(StringDecoder.decode(new byte[]{}, 215), videoSize[1]);
                        }
                    }
                }
                jsonObject.put(StringDecoder.decode(new byte[]{}, 244), obj);
            }
            // When preloading is allowed, the refresh interval is added together with a fixed flag
            // of 1. Otherwise both are absent.
            if (AdConfig.isPreloadAllowed(ad)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 212), AdConfig.getRefreshInterval(ad));
                jsonObject.put(Atom.decode(new byte[]{}, 69), 1);
            }
            jsonObject.put(Atom.decode(new byte[]{}, 224), AdConfig.isAutoClose(ad));
            String tplUrl = null;
            // The template URL is written only when express settings exist. The local copy is not
            // used afterwards.
            if (ExpressAdSettings.getSettings(ad) != null) {
                tplUrl = ExpressAdSettings.getSettings(ad).getTemplateUrl();
                jsonObject.put(StringDecoder.decode(new byte[]{}, 64), tplUrl);
            }
            jsonObject.put(Atom.decode(new byte[]{}, 228), buildVideoJson(ad));
            // Play-extra fields are merged straight into this same object, so they can overwrite
            // keys set above.
            buildFullJsonPlayExtra(ad, jsonObject);
            // Live-room ads get the value 2 and all other ads get the value 1, each under its own
            // key.
            if (LiveRoomManager.getInstance().isLiveRoom(ad)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 80), 2);
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 155), 1);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, 208), ad.getLandingType());
            jsonObject.put(Atom.decode(new byte[]{}, 97), ad.getTimestamp());
        } catch (Exception ex) {
            return null;
        }
        return jsonObject;
    }

    /**
     * Returns an empty object for a null ad or when `LiveMetricsReporter` says not to report.
     * Otherwise it fills in playback metrics from `VideoDurationUtil`. Any failure partway through
     * is swallowed, so callers can get a partly filled object but never null.
     */
    private static JSONObject buildVideoJson(AdInfo3 ad) {
        JSONObject obj = new JSONObject();
        if (ad == null) {
            return obj;
        }
        if (!com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter.shouldReport(ad)) {
            return obj;
        } else {
            try {
                obj.put(Atom.decode(new byte[]{}, 24), VideoDurationUtil.getStartTime(ad));
                obj.put(Atom.decode(new byte[]{}, 24), VideoDurationUtil.getEndTime(ad));
                // Played seconds and duration are added only when positive, so a zero or negative
                // value leaves its key out. The later fields are written unconditionally.
                if (VideoDurationUtil.getPlayedSeconds(ad) > 0) {
                    obj.put(Atom.decode(new byte[]{}, 86), VideoDurationUtil.getPlayedSeconds(ad));
                }
                if (VideoDurationUtil.getDurationSec(ad) > 0) {
                    obj.put(StringDecoder.decode(new byte[]{}, 43), VideoDurationUtil.getDurationSec(ad));
                }
                obj.put(Atom.decode(new byte[]{}, 210), VideoDurationUtil.getPlayedRatio(ad));
                obj.put(Atom.decode(new byte[]{}, 101), VideoDurationUtil.getVideoLength(ad));
                obj.put(StringDecoder.decode(new byte[]{}, 73), VideoDurationUtil.getDurationRatio(ad));
                obj.put(StringDecoder.decode(new byte[]{}, 67), VideoDurationUtil.getTotalLength(ad));
                obj.put(Atom.decode(new byte[]{}, 142), VideoDurationUtil.getFirstFrame(ad));
                obj.put(StringDecoder.decode(new byte[]{}, 230), VideoDurationUtil.getProgress(ad));
                obj.put(StringDecoder.decode(new byte[]{}, 82), VideoDurationUtil.getDurationValue(ad));
                obj.put(Atom.decode(new byte[]{}, 215), VideoDurationUtil.getVideoSize(ad));
            } catch (Exception ignored) {
            }
        }
        return obj;
    }

    /**
     * Wraps a width and height. The showing flag is written only when true, so false is signalled
     * by the key being absent. It returns null if a put fails, for instance when a float is NaN or
     * infinite.
     */
    public static JSONObject buildSizeJson(float width, float height, boolean showing) {
        JSONObject json = new JSONObject();
        try {
            json.put(Atom.decode(new byte[]{}, 234), width);
            json.put(Atom.decode(new byte[]{}, 44), height);
            if (showing) {
                json.put(Atom.decode(new byte[]{}, 85), true);
            }
        } catch (Exception ex) {
            LogUtils.printException(ex);
            return null;
        }
        return json;
    }

    /**
     * Collects the ad's unique id, app name and version name, adding each only when it is
     * non-empty. A level is added only when `AdConfig4.isModeThreeWithText` holds. On a JSON error
     * it logs and returns what was filled so far, never null.
     */
    private static JSONObject buildMetaJson(AdInfo3 ad) {
        JSONObject metaJson = new JSONObject();
        try {
            String uniqueId = ad.getUniqueId();
            if (!TextUtils.isEmpty(uniqueId)) {
                metaJson.put(Atom.decode(new byte[]{}, 126), uniqueId);
            }
            String adn = ad.getAppName();
            if (!TextUtils.isEmpty(adn)) {
                metaJson.put(Atom.decode(new byte[]{}, 139), adn);
            }
            String versionName = AdUtils.versionName(ad);
            if (!TextUtils.isEmpty(versionName)) {
                metaJson.put(StringDecoder.decode(new byte[]{}, 162), versionName);
            }
            if (AdConfig4.isModeThreeWithText(ad)) {
                metaJson.put(StringDecoder.decode(new byte[]{}, 208), AdConfig4.getLevel(ad));
            }
        } catch (JSONException e) {
            LogUtils.printException(e);
        }
        return metaJson;
    }

    /**
     * Reads the view's current pixel size and converts it to dp through the cached converter. The
     * value is multiplied by 1.0F so the stored number is floating-point. A null view gives null.
     * A view that has not been laid out yet reports 0 for both sides.
     */
    public static JSONObject buildViewSizeJson(View view) {
        JSONObject json = new JSONObject();
        if (view != null) {
            try {
                int width = view.getWidth();
                int height = view.getHeight();
                Context ctx = SdkContext.getContext();
                json.put(Atom.decode(new byte[]{}, 229), ScreenUtils.pxToDpCached(ctx, width) * 1.0F);
                json.put(Atom.decode(new byte[]{}, 187), ScreenUtils.pxToDpCached(ctx, height) * 1.0F);
            } catch (Exception ex) {
                LogUtils.printException(ex);
                return null;
            }
            return json;
        } else {
            return null;
        }
    }

    /**
     * Parses the material info's tag as JSON. When the tag is empty, it falls back to a cached
     * string from `ExpressCacheManager` keyed by the material's title and URL. A non-empty but
     * unparsable tag does not fall back to the cache: the exception is logged and null is
     * returned. A missing cache entry logs a warning and also yields null.
     */
    public static JSONObject parseMaterialJson(AdInfo3 ad) {
        JSONObject jsonObject = null;
        MaterialInfo materialInfo = ExpressAdSettings.getMaterialInfo(ad);
        if (materialInfo != null) {
            String tag = materialInfo.getTag();

            try {
                if (!TextUtils.isEmpty(tag)) {
                    jsonObject = new JSONObject(tag);
                } else {
                    String cache = com.bytedance.sdk.openadsdk.core.nativeexpress.cache.ExpressCacheManager.getInstance().getCachedValue(Atom.decode(new byte[]{}, 203), materialInfo.getTitle(), materialInfo.getUrl());
                    if (!TextUtils.isEmpty(cache)) {
                        jsonObject = new JSONObject(cache);
                    } else {
                        LogUtils.warn(StringDecoder.decode(new byte[]{}, 127), Atom.decode(new byte[]{}, 195));
                    }
                }
            } catch (Exception ex) {
                LogUtils.printException(ex);
            }
        }

        return jsonObject;
    }

    /**
     * The ad must be non-null, because `toJson` is called before the try. Each later put failure
     * is logged and the partly built object is still returned. The nested ad object comes from
     * `buildAdJson` and may be null.
     */
    public static JSONObject buildFullJson(AdInfo3 ad, JSONObject viewSize, JSONObject originalSize, boolean useUmp) {
        JSONObject jsonObject = ad.toJson();
        try {
            JSONObject acache = AdController.buildExtraInfo(ad, null);
            jsonObject.put(Atom.decode(new byte[]{}, 123), acache);
            JSONObject appJson = buildMetaJson(ad);
            jsonObject.put(Atom.decode(new byte[]{}, 199), appJson);
            JSONObject deviceJsonObject = new JSONObject();
            // `fillDeviceInfo` fills the object first, then a fixed key/value pair is added. That
            // pair replaces any entry under the same key.
            AdController.fillDeviceInfo(deviceJsonObject);
            deviceJsonObject.put(Atom.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 241));
            jsonObject.put(Atom.decode(new byte[]{}, 176), deviceJsonObject);
            jsonObject.put(Atom.decode(new byte[]{}, 93), buildAdJson(ad));
            // The original and view sizes are added only when given. The nested object below still
            // stores `viewSize`, and a null value there removes that key rather than storing null.
            if (originalSize != null) {
                jsonObject.put(Atom.decode(new byte[]{}, 85), originalSize);
            }
            if (viewSize != null) {
                jsonObject.put(Atom.decode(new byte[]{}, 118), viewSize);
            }
            JSONObject self = new JSONObject();
            JSONObject ad2 = new JSONObject();
            Context context = SdkContext.getContext();
            // Screen width and height are stored in dp using the same cached converter as
            // `buildViewSizeJson`.
            ad2.put(StringDecoder.decode(new byte[]{}, 124), ScreenUtils.pxToDpCached(context, ScreenUtils.getScreenWidth(context)));
            ad2.put(Atom.decode(new byte[]{}, 43), ScreenUtils.pxToDpCached(context, ScreenUtils.getScreenHeight(context)));
            self.put(StringDecoder.decode(new byte[]{}, 34), ad2);
            self.put(Atom.decode(new byte[]{}, 150), viewSize);
            self.put(Atom.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 125));
            jsonObject.put(StringDecoder.decode(new byte[]{}, 61), self);
            // True only when the caller asks for ump and the SDK settings support live.
            jsonObject.put(StringDecoder.decode(new byte[]{}, 239), useUmp && SdkContext.getSettings().isSupportLive());
        } catch (Exception ex) {
            LogUtils.printException(ex);
        }
        return jsonObject;
    }

    /**
     * Builds the size and template payload for rendering. Any exception makes it return null.
     */
    public static JSONObject buildSizeInfoJson(float width, float height, boolean useUmp, AdInfo3 ad) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 77), Atom.decode(new byte[]{}, 151));
            JSONObject sizeJsonObject = new JSONObject();
            // With rendering enabled, each dimension goes through `multiplyRound` with the
            // app-context density and then through `computeRatioInt` with the system density. With
            // rendering off, the raw width and height are stored under different keys.
            if (SdkContext.getSettings().isRenderEnabled()) {
                float screenDensity = SdkContext.getContext().getResources().getDisplayMetrics().density;
                float systemDensity = Resources.getSystem().getDisplayMetrics().density;
                sizeJsonObject.put(StringDecoder.decode(new byte[]{}, 73), ScreenUtils.computeRatioInt(systemDensity, ScreenUtils.multiplyRound(screenDensity, width)));
                sizeJsonObject.put(Atom.decode(new byte[]{}, 254), ScreenUtils.computeRatioInt(systemDensity, ScreenUtils.multiplyRound(screenDensity, height)));
            } else {
                sizeJsonObject.put(StringDecoder.decode(new byte[]{}, 136), width);
                sizeJsonObject.put(StringDecoder.decode(new byte[]{}, 165), height);
            }

            if (useUmp) {
                sizeJsonObject.put(StringDecoder.decode(new byte[]{}, 226), true);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, 249), sizeJsonObject);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 235), buildAdJson(ad));
            // The template version is read only from the express settings. The name, if empty
            // there, falls back below.
            String templateName = null;
            String templateVersion = null;
            if (ExpressAdSettings.getSettings(ad) != null) {
                templateName = ExpressAdSettings.getSettings(ad).getTemplateName();
                templateVersion = ExpressAdSettings.getSettings(ad).getTemplateVersion();
            }
            // An empty template name is looked up in `TemplateCache2` by the settings' template
            // id. It stays null when there are no settings or no cache entry.
            if (TextUtils.isEmpty(templateName)) {
                if (ExpressAdSettings.getSettings(ad) != null) {
                    com.bytedance.sdk.component.adexpress.template.model.TemplateInfo material = com.bytedance.sdk.component.adexpress.cache.TemplateCache2.getEntry(ExpressAdSettings.getSettings(ad).getTemplateId());
                    if (material != null) {
                        templateName = material.getTemplateName();
                    } else {
                        templateName = null;
                    }
                } else {
                    templateName = null;
                }
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, 9), templateName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 45), templateVersion);
            jsonObject.put(Atom.decode(new byte[]{}, 46), ad.getSlotDesc());
        } catch (Exception ex) {
            return null;
        }
        return jsonObject;
    }

    /**
     * Returns the source unchanged when no target is given, and an empty object when the source is
     * null. When the target lists fields, only those present in the source are copied, plus five
     * fixed keys. If the list is missing or empty, or copying throws, the whole source is returned
     * instead.
     */
    public static JSONObject filterJson(JSONObject source, JSONObject target) {
        if (target == null) {
            return source;
        } else {
            JSONObject filteredResult = new JSONObject();
            if (source == null) {
                return filteredResult;
            } else {
                JSONArray filterFields = target.optJSONArray(StringDecoder.decode(new byte[]{}, 205));

                try {
                    if (filterFields != null && filterFields.length() > 0) {
                        for (int i = 0; i < filterFields.length(); i += 1) {
                            String field = filterFields.optString(i);
                            if (source.has(field)) {
                                Object value = source.opt(field);
                                filteredResult.put(field, value);
                            }
                        }

                        // The five fixed entries are copied whether or not the source has them. A
                        // missing value reads as null, and a put with null leaves that key out of
                        // the result.
                        filteredResult.put(StringDecoder.decode(new byte[]{}, 102), source.opt(StringDecoder.decode(new byte[]{}, 67)));
                        filteredResult.put(StringDecoder.decode(new byte[]{}, 126), source.opt(StringDecoder.decode(new byte[]{}, 76)));
                        filteredResult.put(StringDecoder.decode(new byte[]{}, 247), source.opt(Atom.decode(new byte[]{}, 49)));
                        filteredResult.put(StringDecoder.decode(new byte[]{}, 84), source.opt(Atom.decode(new byte[]{}, 64)));
                        filteredResult.put(StringDecoder.decode(new byte[]{}, 57), source.opt(StringDecoder.decode(new byte[]{}, 151)));
                        return filteredResult;
                    }
                } catch (Exception ex) {
                    // 不处理异常
                }

                return source;
            }
        }
    }

    /**
     * Applies only to ad type 7 when `VideoConfig` is enabled. The play-extra object writes
     * straight into the caller's result.
     */
    private static void buildFullJsonPlayExtra(AdInfo3 ad, JSONObject result) {
        if (AdUtils.getAdType(ad) != 7) return;
        if (!VideoConfig.isEnabled(ad)) return;
        ad.getPlayExtra().applyTo(result);
    }

    /**
     * Returns the value of the first material whose key equals the given key, skipping null
     * entries. `TextUtils.equals` treats two nulls as equal, so a null key matches the first
     * material with a null key. It returns null when the ad is null, nothing matches, or the list
     * is empty.
     */
    public static String findMaterialValue(AdInfo3 ad, String key) {
        String value = null;
        if (ad == null) return value;
        List<AdMaterial> materials = ad.getMaterialList();
        if (materials != null && materials.size() > 0) {
            for (AdMaterial material : materials) {
                if (material == null) continue;
                boolean isEqual = TextUtils.equals(key, material.getKey());
                if (isEqual) {
                    value = material.getValue();
                    break;
                }
            }
        }
        return value;
    }
}
