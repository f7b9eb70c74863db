/*
 * Keeps two layers of settings. One is per-instance values parsed from a JSON object and reached
 * through a yr's sw() method. The other is process-wide static values, loaded from a nested JSON
 * object by vf(JSONObject) or from a key-value store by vf(store), and saved back by s(store).
 * Static getters expose the global ints and 0/1 switches, while the yr-taking statics return
 * instance fields, or fixed fallbacks when the yr or its instance is null. Boolean gates combine a
 * global switch, an instance switch and a positive if__3, and range checks test a number against
 * four lists of inclusive [low, high] pairs. Until a loader runs, every static int is 0 and every
 * list is empty, so switches read as off and range checks fail.
 */
package com.bytedance.sdk.openadsdk.core.bz;

import guard.strings.guard.decode.cipher.StringCipher;

import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fb {
    private final String ia;
    private final int u;
    private final int tt;
    private final int be;
    private final int bz;
    /**
     * Defaults to -1 when its key is absent; every gate requires this value to be above 0, so a
     * missing key disables all of them for this instance.
     */
    private final int if__3;

    /**
     * Global values shared by all instances and overwritten wholesale by each loader; vf, s, g and
     * q act as 0/1 switches.
     */
    private static int vf;
    private static int s;
    private static int m;
    private static int qv;
    private static int v;
    private static int b;
    private static int fc;
    private static int n;
    private static int p;
    private static int g;
    private static int d;
    private static int q;
    private static int kk;
    private static int xg;

    /**
     * Lists of two-int pairs matched inclusively; cy and x are searched through the primary branch
     * of vf(boolean, boolean, int), uv and ei through the other branch.
     */
    private static final ArrayList<int[]> cy = new ArrayList<>();
    private static final ArrayList<int[]> x = new ArrayList<>();
    private static final ArrayList<int[]> uv = new ArrayList<>();
    private static final ArrayList<int[]> ei = new ArrayList<>();

    /**
     * Missing or non-numeric keys fall back through org.json's optInt defaults: -1 for if__3 and 0
     * for the four other ints.
     */
    public fb(JSONObject json) {
        this.if__3 = json.optInt(StringCipher.decode(new byte[]{}, 53), -1);
        this.u = json.optInt(StringDecoder.decode(new byte[]{}, 233), 0);
        this.tt = json.optInt(StringCipher.decode(new byte[]{}, 152), 0);
        this.be = json.optInt(StringDecoder.decode(new byte[]{}, 182), 0);
        this.bz = json.optInt(StringDecoder.decode(new byte[]{}, 13), 0);
        this.ia = json.optString(StringDecoder.decode(new byte[]{}, 95),
                StringDecoder.decode(new byte[]{}, 113));
    }

    public static int b() {
        // Integer division truncates, e.g. xg = 2500 gives 2 and xg = 999 gives 0.
        return xg / 1000;
    }

    public static int cy() {
        return m;
    }

    public static int ei() {
        return v;
    }

    public static boolean m() {
        // Only exactly 1 counts as on; both loaders default to 1 and the JSON loader clamps
        // out-of-range values to 1, so there only 0 turns it off.
        return g == 1;
    }

    public static boolean qv() {
        return q == 1;
    }

    public static boolean s() {
        return s == 1;
    }

    public static int uv() {
        return d;
    }

    public static int v() {
        return kk;
    }

    public static void vf(JSONObject json) {
        // With no nested object the method returns before touching any static, so earlier values,
        // including ones restored from the store, stay in force.
        JSONObject config = json.optJSONObject(StringDecoder.decode(new byte[]{}, 150));
        if (config == null) return;
        try {
            vf = config.optInt(StringDecoder.decode(new byte[]{}, 211), 1);
            // Out-of-range values become 1, e.g. 2 or -1 both switch it on.
            if (vf < 0 || vf > 1) {
                vf = 1;
            }

            s = config.optInt(StringCipher.decode(new byte[]{}, 240), 1);
            if (s < 0 || s > 1) {
                s = 1;
            }

            // These defaults match the ones used by vf(store), so both load paths agree when a key
            // is missing.
            m = config.optInt(StringCipher.decode(new byte[]{}, 237), 3);
            qv = config.optInt(StringCipher.decode(new byte[]{}, 58), 2);
            v = config.optInt(StringCipher.decode(new byte[]{}, 93), 5);
            b = config.optInt(StringCipher.decode(new byte[]{}, 139), 0);
            fc = config.optInt(StringDecoder.decode(new byte[]{}, 69), 3);
            n = config.optInt(StringCipher.decode(new byte[]{}, 218), 3);
            p = config.optInt(StringCipher.decode(new byte[]{}, 141), 3);

            g = config.optInt(StringDecoder.decode(new byte[]{}, 7), 1);
            if (g < 0 || g > 1) {
                g = 1;
            }

            d = config.optInt(StringCipher.decode(new byte[]{}, 112), 3);
            q = config.optInt(StringCipher.decode(new byte[]{}, 74), 1);
            if (q < 0 || q > 1) {
                q = 1;
            }

            kk = config.optInt(StringCipher.decode(new byte[]{}, 89), 5000);
            xg = config.optInt(StringCipher.decode(new byte[]{}, 111), 0);

            JSONArray sr = config.optJSONArray(StringDecoder.decode(new byte[]{}, 45));
            // A non-empty array replaces the list; entries that are not two-element arrays are
            // skipped, so an array of only malformed entries leaves the list empty, and a
            // non-numeric end reads as 0.
            if (sr != null && sr.length() > 0) {
                cy.clear();
                for (int i = 0; i < sr.length(); i++) {
                    JSONArray pair = sr.optJSONArray(i);
                    if (pair != null && pair.length() == 2) {
                        int[] range = {pair.optInt(0), pair.optInt(1)};
                        cy.add(range);
                    }
                }
            } else {
                // The list is not cleared on this path, so {0, 500} is appended after whatever
                // pairs it already held.
                cy.add(new int[]{0, 500});
            }

            // Same replace-or-append-default handling as above, applied to x.
            JSONArray nr = config.optJSONArray(StringCipher.decode(new byte[]{}, 198));
            if (nr != null && nr.length() > 0) {
                x.clear();
                for (int i = 0; i < nr.length(); i++) {
                    JSONArray pair = nr.optJSONArray(i);
                    if (pair != null && pair.length() == 2) {
                        int[] range = {pair.optInt(0), pair.optInt(1)};
                        x.add(range);
                    }
                }
            } else {
                x.add(new int[]{0, 500});
            }

            JSONArray br = config.optJSONArray(StringCipher.decode(new byte[]{}, 45));
            if (br != null && br.length() > 0) {
                uv.clear();
                for (int i = 0; i < br.length(); i++) {
                    JSONArray pair = br.optJSONArray(i);
                    if (pair != null && pair.length() == 2) {
                        int[] range = {pair.optInt(0), pair.optInt(1)};
                        uv.add(range);
                    }
                }
            } else {
                uv.add(new int[]{0, 500});
            }

            // Same handling, applied to ei.
            JSONArray fr = config.optJSONArray(StringDecoder.decode(new byte[]{}, 82));
            if (fr != null && fr.length() > 0) {
                ei.clear();
                for (int i = 0; i < fr.length(); i++) {
                    JSONArray pair = fr.optJSONArray(i);
                    if (pair != null && pair.length() == 2) {
                        int[] range = {pair.optInt(0), pair.optInt(1)};
                        ei.add(range);
                    }
                }
            } else {
                ei.add(new int[]{0, 500});
            }
        } catch (Exception ignored) {
        }
    }

    public static int x() {
        return qv;
    }

    /**
     * Returns be, or 0 when no instance is reachable; vf(int, yr) and vf(int, yr, boolean) treat 0
     * or below as "no limit set" and return false.
     */
    public static int cy(yr config) {
        fb s = uv(config);
        if (s == null) return 0;
        return s.be;
    }

    public static int m(yr config) {
        fb s = uv(config);
        if (s == null) return 0;
        return s.bz;
    }

    public static int qv(yr config) {
        fb s = uv(config);
        // The -1 fallback fails every "> 0" check in the gates below.
        if (s == null) return -1;
        return s.if__3;
    }

    public static int s(boolean splash) {
        // n for splash, p otherwise; vf(int, yr, boolean) subtracts this, scaled by 1000, from be.
        return splash ? n : p;
    }

    private static fb uv(yr config) {
        // Central lookup shared by all yr-taking getters; null config or a null sw() result both
        // yield null.
        if (config == null) return null;
        return config.sw();
    }

    public static String x(yr config) {
        fb s = uv(config);
        if (s == null) return StringCipher.decode(new byte[]{}, 85);
        return s.ia;
    }

    private static boolean m(yr config, boolean flag) {
        // With flag set, the global vf switch must also be 1; otherwise only the instance needs u
        // == 1 and if__3 > 0. E.g. flag true and vf 0 gives false even for a qualifying instance.
        if (flag && vf != 1) return false;
        return vf(config) == 1 && qv(config) > 0;
    }

    private static boolean qv(yr config, boolean flag) {
        // Same as the gate above, but the global switch is s instead of vf.
        if (flag && s != 1) return false;
        return vf(config) == 1 && qv(config) > 0;
    }

    private static boolean s(boolean flag, int val) {
        // flag true searches ei, false searches uv; an empty list yields false.
        if (flag) {
            for (int[] range : ei) {
                if (val >= range[0] && val <= range[1]) return true;
            }
        } else {
            for (int[] range : uv) {
                if (val >= range[0] && val <= range[1]) return true;
            }
        }
        return false;
    }

    /**
     * Writes every static under its own key so vf(store) can restore them on a later run; any
     * exception silently ends the save part-way.
     */
    public static void s(com.bytedance.sdk.component.qv.vf.s store) {
        try {
            store.vf(StringCipher.decode(new byte[]{}, 215), vf);
            store.vf(StringDecoder.decode(new byte[]{}, 92), s);
            store.vf(StringCipher.decode(new byte[]{}, 38), m);
            store.vf(StringDecoder.decode(new byte[]{}, 72), qv);
            store.vf(StringDecoder.decode(new byte[]{}, 158), v);
            store.vf(StringCipher.decode(new byte[]{}, 34), b);
            store.vf(StringDecoder.decode(new byte[]{}, 137), fc);
            store.vf(StringDecoder.decode(new byte[]{}, 32), n);
            store.vf(StringDecoder.decode(new byte[]{}, 8), p);

            store.vf(StringDecoder.decode(new byte[]{}, 47), g);
            store.vf(StringCipher.decode(new byte[]{}, 93), d);
            store.vf(StringDecoder.decode(new byte[]{}, 76), q);
            store.vf(StringCipher.decode(new byte[]{}, 7), kk);
            store.vf(StringDecoder.decode(new byte[]{}, 139), xg);

            // 每个区间保存为以分隔符连接的两个端点
            if (!cy.isEmpty()) {
                // A HashSet drops duplicate pairs and keeps no order, which membership checks do
                // not rely on; an empty list writes nothing, so the store keeps its previous set
                // for that key.
                java.util.HashSet<String> set = new java.util.HashSet<>();
                for (int[] range : cy) {
                    if (range != null && range.length == 2) {
                        // Each pair becomes "low", separator, "high"; vf(store) must split on the
                        // matching separator to read it back.
                        set.add(range[0] + StringDecoder.decode(new byte[]{}, 3) + range[1]);
                    }
                }
                store.vf(StringCipher.decode(new byte[]{}, 79), set);
            }

            if (!x.isEmpty()) {
                java.util.HashSet<String> set = new java.util.HashSet<>();
                for (int[] range : x) {
                    if (range != null && range.length == 2) {
                        set.add(range[0] + StringCipher.decode(new byte[]{}, 247) + range[1]);
                    }
                }
                store.vf(StringDecoder.decode(new byte[]{}, 190), set);
            }

            if (!uv.isEmpty()) {
                java.util.HashSet<String> set = new java.util.HashSet<>();
                for (int[] range : uv) {
                    if (range != null && range.length == 2) {
                        set.add(range[0] + StringCipher.decode(new byte[]{}, 114) + range[1]);
                    }
                }
                store.vf(StringCipher.decode(new byte[]{}, 9), set);
            }

            if (!ei.isEmpty()) {
                java.util.HashSet<String> set = new java.util.HashSet<>();
                for (int[] range : ei) {
                    if (range != null && range.length == 2) {
                        set.add(range[0] + StringCipher.decode(new byte[]{}, 235) + range[1]);
                    }
                }
                store.vf(StringDecoder.decode(new byte[]{}, 1), set);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the six instance fields into dst; if a put throws, the remaining fields are skipped
     * and the exception is swallowed.
     */
    public void s(JSONObject dst) {
        try {
            dst.put(StringCipher.decode(new byte[]{}, 140), if__3);
            dst.put(StringDecoder.decode(new byte[]{}, 52), u);
            dst.put(StringCipher.decode(new byte[]{}, 225), tt);
            dst.put(StringDecoder.decode(new byte[]{}, 136), be);
            dst.put(StringCipher.decode(new byte[]{}, 171), bz);
            dst.put(StringCipher.decode(new byte[]{}, 51), ia);
        } catch (JSONException ignored) {
        }
    }

    public static int s(yr config) {
        fb s = uv(config);
        if (s == null) return 0;
        return s.tt;
    }

    public static boolean s(yr config, boolean flag) {
        // Same gate pattern with the global q switch and the instance field bz.
        if (flag && q != 1) return false;
        return m(config) == 1 && qv(config) > 0;
    }

    public static boolean s(boolean splash, yr config, boolean flag) {
        // Short-circuits in order: the splash-chosen gate, then the g/tt gate, then the q/bz gate;
        // true as soon as one passes.
        return vf(splash, config, flag) ||
               vf(config, flag) ||
               s(config, flag);
    }

    public static boolean vf() {
        return vf == 1;
    }

    public static int vf(boolean splash) {
        // b for splash, fc otherwise; both come from the loaders with defaults 0 and 3.
        return splash ? b : fc;
    }

    public static boolean vf(boolean primary, boolean flag, int val) {
        // primary routes to the x/cy lookup, otherwise to the ei/uv lookup; flag then picks the
        // list within each pair.
        if (primary) {
            return vf(flag, val);
        } else {
            return s(flag, val);
        }
    }

    private static boolean vf(boolean flag, int val) {
        // flag 为 true 时在 x 中查找,为 false 时在 cy 中查找
        if (flag) {
            for (int[] range : x) {
                // Both bounds are inclusive: with {0, 500}, 0 and 500 match and 501 does not.
                if (val >= range[0] && val <= range[1]) return true;
            }
        } else {
            for (int[] range : cy) {
                if (val >= range[0] && val <= range[1]) return true;
            }
        }
        return false;
    }

    public static boolean vf(int val, yr config, boolean splash) {
        // val is scaled by 1000 before comparing with be. E.g. be = 10000 and n = 3 with splash
        // true: val 7 gives 7000 >= 7000, true, and val 6 gives false. Above 2147483 the product
        // wraps in int arithmetic.
        return cy(config) > 0 && val * 1000 >= cy(config) - s(splash) * 1000;
    }

    public static boolean vf(int val, yr config) {
        // Same scaling without the lead time: be = 5000 gives true for val 5 and false for val 4.
        return cy(config) > 0 && val * 1000 >= cy(config);
    }

    public static void vf(com.bytedance.sdk.component.qv.vf.s store) {
        try {
            // Restores the statics written by s(store), using the same defaults as the JSON
            // loader; the switches are not clamped on this path.
            vf = store.getInt(StringDecoder.decode(new byte[]{}, 23), 1);
            s = store.getInt(StringCipher.decode(new byte[]{}, 234), 1);
            m = store.getInt(StringDecoder.decode(new byte[]{}, 95), 3);
            qv = store.getInt(StringCipher.decode(new byte[]{}, 43), 2);
            v = store.getInt(StringDecoder.decode(new byte[]{}, 101), 5);
            b = store.getInt(StringCipher.decode(new byte[]{}, 166), 0);
            fc = store.getInt(StringCipher.decode(new byte[]{}, 83), 3);
            n = store.getInt(StringCipher.decode(new byte[]{}, 171), 3);
            p = store.getInt(StringCipher.decode(new byte[]{}, 49), 3);

            g = store.getInt(StringCipher.decode(new byte[]{}, 0), 1);
            d = store.getInt(StringCipher.decode(new byte[]{}, 74), 3);
            q = store.getInt(StringCipher.decode(new byte[]{}, 146), 1);
            kk = store.getInt(StringCipher.decode(new byte[]{}, 97), 5000);
            xg = store.getInt(StringCipher.decode(new byte[]{}, 155), 0);

            java.util.Set<String> sr = store.getStringSet(StringDecoder.decode(new byte[]{}, 227), null);
            // A missing or empty set leaves the list unchanged, and unlike the JSON path no
            // default pair is added.
            if (sr != null && !sr.isEmpty()) {
                cy.clear();
                for (String s : sr) {
                    // split treats the separator as a regular expression; a part that is not an
                    // integer makes parseInt throw, and the catch below then ends the load with
                    // this list partly filled and the later lists untouched.
                    String[] parts = s.split(StringCipher.decode(new byte[]{}, 26));
                    if (parts.length == 2) {
                        int[] range = {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        cy.add(range);
                    }
                }
            }

            java.util.Set<String> nr = store.getStringSet(StringDecoder.decode(new byte[]{}, 72), null);
            if (nr != null && !nr.isEmpty()) {
                x.clear();
                for (String s : nr) {
                    String[] parts = s.split(StringCipher.decode(new byte[]{}, 222));
                    if (parts.length == 2) {
                        int[] range = {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        x.add(range);
                    }
                }
            }

            java.util.Set<String> br = store.getStringSet(StringCipher.decode(new byte[]{}, 118), null);
            if (br != null && !br.isEmpty()) {
                uv.clear();
                for (String s : br) {
                    String[] parts = s.split(StringDecoder.decode(new byte[]{}, 126));
                    if (parts.length == 2) {
                        int[] range = {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        uv.add(range);
                    }
                }
            }

            java.util.Set<String> fr = store.getStringSet(StringCipher.decode(new byte[]{}, 154), null);
            if (fr != null && !fr.isEmpty()) {
                ei.clear();
                for (String s : fr) {
                    String[] parts = s.split(StringCipher.decode(new byte[]{}, 121));
                    if (parts.length == 2) {
                        int[] range = {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        ei.add(range);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static int vf(yr config) {
        // Returns u, or 0 when no instance is reachable, which fails the == 1 test in the
        // vf/s-switch gates.
        fb s = uv(config);
        if (s == null) return 0;
        return s.u;
    }

    public static boolean vf(boolean splash, yr config, boolean flag) {
        // splash picks the gate guarded by the global vf switch, otherwise the one guarded by s;
        // both test u and if__3.
        return splash ? m(config, flag) : qv(config, flag);
    }

    public static boolean vf(yr config, boolean flag) {
        // Same gate pattern with the global g switch and the instance field tt.
        if (flag && g != 1) return false;
        return s(config) == 1 && qv(config) > 0;
    }
}
