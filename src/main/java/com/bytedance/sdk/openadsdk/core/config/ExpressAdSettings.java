/*
 * Holds per-ad express rendering settings parsed from a JSON object: a render type, four state
 * values, an optional native info block, optional material and an extra object. The constructor
 * reads each section. As side effects it saves a template model, registers the info with
 * UGenoUtils when the info has a template, and asks ExpressCacheManager to fetch the material
 * entry. Static getters take an AdInfo3, reach its settings through getSettings and fall back to
 * fixed defaults when either is null. toJson writes the fields back into an object the caller
 * supplies.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.codec.runtime.primary.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.template.cache.TemplateStore;
import com.bytedance.sdk.component.adexpress.template.model.TemplateModel;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.ExpressCacheManager;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressAdSettings {

    /**
     * Stays null unless the source JSON has the extra section; toJson passes it through unchanged.
     */
    private JSONObject extra;

    /**
     * The default of 2 applies only when the constructor returns early on null JSON. A parsed
     * object falls back to 1 or to the session count instead.
     */
    private int renderType = 2;

    private int loadState = 0;

    private int showMode = 1;

    private int clickMode = 0;

    /**
     * The same 100 is the parse fallback in the constructor and the no-settings result of
     * getMaxDuration, so these values must change together.
     */
    private int maxDuration = 100;

    /**
     * Set only when the info section is present; isDownloadable and buildTemplate both branch on
     * whether it is null.
     */
    private AdNativeInfo adInfo;

    private MaterialInfo material;

    /**
     * A null json leaves every field at its initializer default and skips all cache and
     * registration side effects.
     */
    public ExpressAdSettings(JSONObject json, String adId, AdSessionInfo sessionInfo) {
        if (json == null) {
            return;
        }
        int defaultRenderType = 1;
        if (sessionInfo != null) {
            // The session count replaces the fallback of 1. For example, a session with count 3
            // gives renderType 3 when the key is absent.
            defaultRenderType = sessionInfo.count;
        }
        this.renderType = json.optInt(StringDecoder.decode(new byte[]{
                }, 103), defaultRenderType);
        JSONObject stateJson = json.optJSONObject(StringDecoder.decode(new byte[]{
                }, 162));
        // Each state value keeps its own fallback, matching the field initializers, so a missing
        // key and a missing section give the same result.
        if (stateJson != null) {
            this.loadState = stateJson.optInt(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                }, 12), 0);
            this.showMode = stateJson.optInt(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                }, 39), 1);
            this.clickMode = stateJson.optInt(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                }, 166), 0);
            this.maxDuration = stateJson.optInt(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                }, 153), 100);
        }
        JSONObject infoJson = json.optJSONObject(StringDecoder.decode(new byte[]{
                }, 139));
        if (infoJson != null) {
            AdNativeInfo info = new AdNativeInfo();
            info.setName(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 135)));
            info.setVersion(infoJson.optString(StringDecoder.decode(new byte[]{
                    }, 111)));
            info.setDeveloper(infoJson.optString(StringDecoder.decode(new byte[]{
                    }, 211)));
            info.setPermission(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 132)));
            info.setPrivacy(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 15)));
            info.setFunction(infoJson.optString(StringDecoder.decode(new byte[]{
                    }, 254)));
            info.setPackage(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 65)));
            info.setDownload(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 76)));
            info.setTemplate(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 245)));
            info.setSort(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 183)));
            info.setSource(infoJson.optString(StringDecoder.decode(new byte[]{
                    }, 108)));
            info.setDesc(infoJson.optString(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 109)));
            // adInfo must be assigned before buildTemplate runs, because buildTemplate reads
            // this.adInfo and returns null while it is unset.
            this.adInfo = info;
            TemplateModel template = this.buildTemplate(adId);
            if (template != null) {
                TemplateStore.saveTemplate(template);
            }
            // optString yields an empty string for an absent key, so registration is skipped when
            // the info carries no template.
            if (!TextUtils.isEmpty(this.adInfo.getTemplate())) {
                UGenoUtils.register(this.adInfo);
            }
        }
        JSONObject materialJson = json.optJSONObject(StringDecoder.decode(new byte[]{
                }, 1));
        if (materialJson != null) {
            this.material = MaterialInfo.parse(materialJson);
            // Fetching starts as soon as the material is parsed, keyed by the adId given to this
            // constructor.
            ExpressCacheManager.getInstance().fetchEntry(this.material, adId, com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 41));
        }
        JSONObject extraJson = json.optJSONObject(StringDecoder.decode(new byte[]{
                }, 12));
        if (extraJson != null) {
            this.extra = extraJson;
        }
    }

    /**
     * Shared lookup for every static accessor. It returns null for a null ad or when the ad
     * carries no settings.
     */
    private static ExpressAdSettings getSettings(AdInfo3 ad) {
        if (ad == null) {
            return null;
        }
        return ad.getExpressSettings();
    }

    /**
     * Falls back to 100, the same value as the field initializer, when there are no settings.
     */
    public static int getMaxDuration(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return 100;
        }
        return settings.maxDuration;
    }

    /**
     * When info exists, the answer rests only on a non-empty description and loadState is ignored.
     * For example, info with an empty description and loadState 9 gives false.
     */
    public static boolean isDownloadable(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        boolean result = false;
        if (settings == null) {
            return false;
        }
        AdNativeInfo info = settings.adInfo;
        if (info != null) {
            return !TextUtils.isEmpty(info.getDesc());
        } else {
            // Without ad info, only load states 9 and 10 count
            int state = settings.loadState;
            if (state == 9 || state == 10) {
                result = true;
            }
            return result;
        }

    }

    /**
     * Like the other getters, the no-settings result of 1 mirrors the field initializer, so a
     * missing ad and an unparsed one look alike.
     */
    public static int getShowMode(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return 1;
        }
        return settings.showMode;
    }

    public static int getClickMode(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return 0;
        }
        return settings.clickMode;
    }

    public static int getLoadState(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return 0;
        }
        return settings.loadState;
    }

    /**
     * Null both when there are no settings and when the material section was absent at parse time.
     */
    public static MaterialInfo getMaterial(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return null;
        }
        return settings.material;
    }

    /**
     * Builds a fresh model on each call rather than caching one. It uses the id from
     * AdUtils.getAdId, converted to text, instead of the adId the constructor saw.
     */
    public static TemplateModel getTemplateModel(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return null;
        }
        return settings.buildTemplate(String.valueOf(AdUtils.getAdId(ad)));
    }

    /**
     * Does nothing when the ad has no settings, so a later getRenderType on that ad still returns
     * 2.
     */
    public static void setRenderType(AdInfo3 ad, int renderType) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return;
        }
        settings.renderType = renderType;
    }

    public static int getRenderType(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return 2;
        }
        return settings.renderType;
    }

    /**
     * Callers must handle null here, since info is optional even when settings exist.
     */
    public static AdNativeInfo getAdInfo(AdInfo3 ad) {
        ExpressAdSettings settings = getSettings(ad);
        if (settings == null) {
            return null;
        }
        return settings.adInfo;
    }

    /**
     * Writes into the caller's object in place. A JSONException is logged and ends the method,
     * leaving behind any keys already written.
     */
    public void toJson(JSONObject json) {
        try {
            json.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 231), this.renderType);
            // The state values are always written as a nested object, even when they hold only
            // their defaults.
            JSONObject stateJson = new JSONObject();
            stateJson.put(StringDecoder.decode(new byte[]{
                    }, 58), this.loadState);
            stateJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 99), this.showMode);
            stateJson.put(StringDecoder.decode(new byte[]{
                    }, 148), this.clickMode);
            stateJson.put(StringDecoder.decode(new byte[]{
                    }, 62), this.maxDuration);
            json.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                    }, 3), stateJson);
            // The info section is written only when adInfo was parsed, so its absence survives a
            // round trip.
            if (this.adInfo != null) {
                JSONObject infoJson = new JSONObject();
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 60), this.adInfo.getName());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 174), this.adInfo.getVersion());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 123), this.adInfo.getDeveloper());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 193), this.adInfo.getPermission());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 52), this.adInfo.getPrivacy());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 123), this.adInfo.getPackage());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 64), this.adInfo.getFunction());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 0), this.adInfo.getDownload());
                infoJson.put(StringDecoder.decode(new byte[]{
                        }, 67), this.adInfo.getTemplate());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 54), this.adInfo.getSort());
                infoJson.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 236), this.adInfo.getDesc());
                infoJson.put(StringDecoder.decode(new byte[]{
                        }, 165), this.adInfo.getSource());
                json.put(StringDecoder.decode(new byte[]{
                        }, 160), infoJson);
            }
            // With org.json, putting a null value removes the key, so an absent extra section is
            // left out rather than written as an explicit null.
            json.put(StringDecoder.decode(new byte[]{
                    }, 192), this.extra);
            // Material is serialized through its own toJson and skipped entirely when it was never
            // parsed.
            if (this.material != null) {
                json.put(com.obfuscation.strings.secondary.StringDecoder.decode(new byte[]{
                        }, 71), this.material.toJson());
            }
        } catch (JSONException e) {
            LogUtils.error(e);
            return;
        }

    }

    // Builds the template description from the parsed ad info
    private TemplateModel buildTemplate(String templateId) {
        // Returns null without info. The templateId passes through String.valueOf, so a null id
        // becomes the text "null".
        AdNativeInfo info = this.adInfo;
        if (info == null) {
            return null;
        }
        String name = info.getName();
        String version = this.adInfo.getVersion();
        String developer = this.adInfo.getDeveloper();
        String permission = this.adInfo.getPermission();
        String packageName = this.adInfo.getPackage();
        // Only name, version, developer, permission and package feed the model; the other info
        // fields do not affect it.
        return TemplateModel.builder().name(name).version(version).developer(developer).permission(permission).packageName(packageName).templateId(String.valueOf(templateId));
    }
}
