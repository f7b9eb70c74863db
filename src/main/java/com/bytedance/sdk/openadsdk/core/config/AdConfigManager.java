/*
 * Keeps ad plans, each a tree of slots and their media materials, in a shared list and turns them
 * to and from JSON for a key-value store. load reads the on/off flag from a server JSON object
 * and, only when it is on, parses the plans and hands them to WebResourceCache on a background
 * task. loadPlans restores the flag and the stored plans at start-up. addPlan and removePlan
 * change the shared list and then write the whole list back to the store. Every string key comes
 * from a decoding helper call.
 */
package com.bytedance.sdk.openadsdk.core.config;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import app.util.message.MessageHelper;

import com.bytedance.sdk.component.kv.store.KeyValueStore;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.util.WebResourceCache;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigManager {

    /**
     * Shared by every caller and read by getPlans. A copy-on-write list lets the loops in addPlan
     * and removePlan walk a fixed snapshot even if another thread changes the list meanwhile.
     */
    private static final List<AdPlan> plans = new CopyOnWriteArrayList<>();
    /**
     * Set by load and loadPlans, and written out by saveEnabled. When false, dispatchPlans does
     * nothing.
     */
    public static boolean enabled = false;

    /**
     * The parsed plans go into a local list for the cache only and are never added to the shared
     * plans list. Array entries that are not JSON objects are skipped.
     */
    private static void dispatchPlans(JSONObject r, final ItemListener listener) {
        if (!enabled) {
            return;
        }
        final List<AdPlan> list = new ArrayList<>();
        JSONArray arr = r.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[0], 238));
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null) {
                    list.add(new AdPlan(obj));
                }
            }
        }
        // Caching runs on TaskExecutor, so this method returns before any resource is cached. The
        // final local list is the only data the task captures.
        TaskExecutor.execute(new NamedRunnable(iLiLLi1I.iLiLLi1I(new byte[0], 232)) {
            @Override
            public final void run() {
                WebResourceCache.getInstance().cacheResources(list, listener);
            }
        });
    }

    /**
     * 加载广告配置
     *
     * @param r 广告配置JSON对象
     */
    public static void load(JSONObject r, ItemListener listener) {
        // A null config changes nothing: expired entries stay and the flag keeps its old value.
        if (r == null) {
            return;
        }
        // Expired entries are cleared before the flag is read, so cleanup still runs when the new
        // config turns the feature off.
        WebResourceCache.getInstance().clearExpired(listener);
        // A missing key reads as false, which disables the feature.
        enabled = r.optBoolean(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 166), false);
        dispatchPlans(r, listener);
    }

    /**
     * Returns the live shared list, not a copy, so changes made by callers affect what is saved
     * next.
     */
    public static List<AdPlan> getPlans() {
        return plans;
    }

    /**
     * Appends to the shared list rather than replacing it. If the stored string is empty or not
     * valid JSON, the JSONArray constructor throws, the catch below absorbs it, and the list is
     * left as it was.
     */
    public static void loadPlans(KeyValueStore kv) {
        try {
            enabled = kv.getBoolean(com.OOOo.o.O.ooO.iLiLLi1I(new byte[]{-24, -35, Byte.MIN_VALUE, -18, -121, -38, -96, 110, 17, 15, 88, -78, -107, -86, -70, 78, -85, 64, -67, -67, 27, 108, -4, 83, 22}, 20), false);
            // The empty default makes the parse below throw when nothing has been stored yet.
            String plansString = kv.getString(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 27), "");
            JSONArray planArr = new JSONArray(plansString);
            for (int i = 0; i < planArr.length(); i++) {
                JSONObject obj = planArr.optJSONObject(i);
                if (obj != null) {
                    AdConfigManager.AdPlan plan = new AdConfigManager.AdPlan(obj);
                    plans.add(plan);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes only the flag; the plans are stored by addPlan and removePlan.
     */
    public static void saveEnabled(KeyValueStore kv) {
        kv.putBoolean(iLiLLi1I.iLiLLi1I(new byte[0], 170), enabled);
    }

    /**
     * Synchronized on the class so that two writers cannot interleave the add with the rewrite.
     * Each call serialises the whole list, so the cost grows with the number of plans.
     */
    public static synchronized void addPlan(KeyValueStore kv, AdPlan plan) {
        List<AdPlan> plans = AdConfigManager.getPlans();
        plans.add(plan);
        JSONArray ja = new JSONArray();
        for (AdPlan adPlan : plans) {
            ja.put(adPlan.toJson());
        }
        kv.putString(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 37), ja.toString());
    }

    /**
     * AdPlan does not override equals, so remove matches the same instance only. A plan rebuilt
     * from equal JSON is not found, yet the list is still written back.
     */
    public static synchronized void removePlan(KeyValueStore kv, AdPlan plan) {
        List<AdPlan> plans = AdConfigManager.getPlans();
        plans.remove(plan);
        JSONArray ja = new JSONArray();
        for (AdPlan adPlan : plans) {
            ja.put(adPlan.toJson());
        }
        kv.putString(iLiLLi1I.iLiLLi1I(new byte[0], 96), ja.toString());
    }

    /**
     * One plan as parsed from JSON. Fields missing from the JSON become empty strings through
     * optString.
     */
    public static class AdPlan {
        private final String planId;
        private final String planName;
        /**
         * Filled only in the constructor. getResources exposes this live list.
         */
        private final List<AdSlot2> slots = new ArrayList<>();

        public AdPlan(JSONObject r) {
            planId = r.optString(iLiLLi1I.iLiLLi1I(new byte[0], 211));
            planName = r.optString(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 254));
            JSONArray ja = r.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[0], 9));
            if (ja != null) {
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject obj = ja.optJSONObject(i);
                    if (obj != null) {
                        slots.add(new AdSlot2(obj));
                    }
                }
            }
        }

        public JSONObject toJson() {
            JSONObject r = new JSONObject();
            try {
                // The key names written here come from separate decode calls from the ones read in
                // the constructor, so a round trip depends on those calls returning matching
                // names.
                r.put(iLiLLi1I.iLiLLi1I(new byte[0], 231), planId);
                r.put(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 33), planName);
                JSONArray resourcesArray = new JSONArray();
                for (AdSlot2 slot : slots) {
                    resourcesArray.put(slot.toJson());
                }
                r.put(iLiLLi1I.iLiLLi1I(new byte[0], 57), resourcesArray);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return r;
        }

        public List<AdSlot2> getResources() {
            return slots;
        }

        /**
         * Returns null when the plan has no slots.
         */
        public AdSlot2 getFirstSlot() {
            return slots.isEmpty() ? null : slots.get(0);
        }

        /**
         * Forms a key from the plan id and, if there is a first slot, a separator and that slot's
         * encoded type. For example, a plan with id "p1" and no slots gives just "p1". Later slots
         * never affect the key.
         */
        public String buildKey() {
            String k = planId;
            AdSlot2 as = getFirstSlot();
            if (as != null) {
                k = MessageHelper.newBuilderWithString(k).append(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 68)).append(CacheUtils.encode(as.getSlotType())).toString();
            }
            return k;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanId() {
            return planId;
        }
    }

    /**
     * One slot of a plan, holding its type and the list of materials it uses.
     */
    public static class AdSlot2 {
        private final String slotId;
        private final String slotType;
        private final List<AdMaterial> materials = new ArrayList<>();

        public AdSlot2(JSONObject r) {
            slotId = r.optString(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 51));
            slotType = r.optString(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 92));
            JSONArray resourcesArray = r.optJSONArray(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 189));
            if (resourcesArray != null) {
                for (int j = 0; j < resourcesArray.length(); j++) {
                    JSONObject resource = resourcesArray.optJSONObject(j);
                    if (resource != null) {
                        materials.add(new AdMaterial(resource));
                    }
                }
            }
        }

        public List<AdMaterial> getMaterials() {
            return materials;
        }

        public JSONObject toJson() {
            JSONObject r = new JSONObject();
            try {
                r.put(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 28), slotId);
                r.put(iLiLLi1I.iLiLLi1I(new byte[0], 140), slotType);
                JSONArray materialsArray = new JSONArray();
                for (AdMaterial material : materials) {
                    materialsArray.put(material.toJson());
                }
                r.put(iLiLLi1I.iLiLLi1I(new byte[0], 69), materialsArray);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return r;
        }

        public String getSlotType() {
            return slotType;
        }

        public String getSlotId() {
            return slotId;
        }
    }

    /**
     * One downloadable material. The checksum and local path are the only fields read through
     * getters.
     */
    public static class AdMaterial {
        private final String name;
        private final String url;
        private final String localPath;
        private final long duration;
        private final String checksum;
        private final String mimeType;

        public AdMaterial(JSONObject r) {
            // A missing duration becomes 0. Missing string fields become empty strings.
            duration = r.optLong(iLiLLi1I.iLiLLi1I(new byte[0], 243), 0L);
            url = r.optString(iLiLLi1I.iLiLLi1I(new byte[0], 148));
            name = r.optString(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 58));
            mimeType = r.optString(iLiLLi1I.iLiLLi1I(new byte[0], 255));
            localPath = r.optString(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 220));
            checksum = r.optString(iLiLLi1I.iLiLLi1I(new byte[0], 32));
        }

        public JSONObject toJson() {
            JSONObject r = new JSONObject();
            try {
                r.put(iLiLLi1I.iLiLLi1I(new byte[0], 38), duration);
                r.put(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 193), url);
                r.put(iLiLLi1I.iLiLLi1I(new byte[0], 45), name);
                r.put(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 217), localPath);
                r.put(iLiLLi1I.iLiLLi1I(new byte[0], 9), checksum);
                r.put(com.OOOo.o.O.ooO.iLiLLi1I(new byte[0], 137), mimeType);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return r;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getLocalPath() {
            return localPath;
        }
    }

    /**
     * load forwards this listener to WebResourceCache, which decides when each callback is called.
     */
    public interface ItemListener {
        void onItemRemoved(AdPlan adPlan);

        void onItemAdded(AdPlan adPlan);
    }
}
