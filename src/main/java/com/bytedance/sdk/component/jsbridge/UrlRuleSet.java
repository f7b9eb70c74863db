/*
 * Decides how a URL is treated by checking its host against a block list and then against regex
 * rules loaded from JSON and grouped by host suffix. match() normalises the URL to scheme,
 * authority and path and returns BLOCK for listed hosts. Otherwise it reuses an LRU-cached result
 * or evaluates the rules in matchByHost, which caches its answer. update() replaces all rules, and
 * until rules have been parsed once, rule lookups throw RuleStateException. The rule map is a
 * ConcurrentHashMap and loaded is volatile, so a match on another thread sees the map and flag
 * written by a parse.
 */
package com.bytedance.sdk.component.jsbridge;

import stringcodec.runtime.simple.keyed.bytes.ByteArrayStringDecoder;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;

import com.textdecode.internal.core.StringDecoder;
import com.bytedance.component.sdk.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlRuleSet {

    private final String name;
    /**
     * Keyed by the normalised scheme, authority and path, so URLs differing only in query or
     * fragment share an entry.
     */
    private final LruCache<String, MatchResult> cache;
    private final RouteConfig.Config config;
    private final Map<String, List<Rule>> rulesByHost = new ConcurrentHashMap<>();
    private volatile boolean loaded = false;

    @WorkerThread
    public UrlRuleSet(String str, int size, RouteConfig.Config config, Executor executor, JSONObject json) {
        name = str;
        // A non-positive size falls back to 16 entries, since LruCache does not accept 0 or less.
        if (size <= 0) {
            cache = new LruCache<>(16);
        } else {
            cache = new LruCache<>(size);
        }
        this.config = config;
        // With no JSON the set stays unloaded, so any match that reaches the rule lookup throws
        // RuleStateException until update() is called.
        if (json == null) {
            formatLog(str);
            new Object() {
            };
            return;
        }
        update(json);
    }

    private List<Rule> getRules(String arg2) throws RuleStateException {
        if (!loaded) {
            throw new RuleStateException(ByteArrayStringDecoder.decode(new byte[]{}, 111));
        } else {
            // Returns null for a suffix that has no rules.
            return this.rulesByHost.get(arg2);
        }
    }

    private static String formatLog(String error) {
        return StringDecoder.decode(new byte[]{}, 241).concat(String.valueOf(error));
    }

    /**
     * Reduces a host to its last two parts: fewer than two parts gives null, exactly two returns
     * the label unchanged, and three parts p0, p1, p2 give p1 and p2 joined by a fixed separator.
     */
    private static String getHostSuffix(String label) {
        if (label == null) {
            return null;
        }
        String[] parts = label.split(StringDecoder.decode(new byte[]{}, 147));
        if (parts.length < 2) {
            return null;
        } else if (parts.length == 2) {
            return label;
        } else {
            return parts[parts.length - 2] + StringDecoder.decode(new byte[]{}, 158) + parts[parts.length - 1];
        }
    }

    public void update(JSONObject json) {
        parseRules(json);
        formatLog(name);
    }


    public MatchResult match(final String url, Set<String> patterns) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();
        // Query and fragment are dropped; this string is the cache key and the text the rule
        // patterns are matched against.
        final String format = new Uri.Builder().scheme(scheme).authority(authority).path(path).toString();
        MatchResult result3 = new MatchResult();
        MatchResult result;
        // A URL without an authority is allowed outright and never cached.
        if (TextUtils.isEmpty(authority)) {
            result3.level = MatchLevel.ALLOW;
            return result3;
        } else {
            for (String pattern : patterns) {
                // A pattern blocks the exact host and any host ending with a fixed separator plus
                // the pattern; this runs before the cache, so a cached ALLOW never overrides a
                // block.
                if (authority.equals(pattern) ||
                        authority.endsWith(StringDecoder.decode(new byte[]{}, 160).concat(String.valueOf(pattern)))) {
                    result3.level = MatchLevel.BLOCK;
                    return result3;
                }
            }
            // A cache hit skips rule evaluation; a miss computes the result and stores it through
            // matchByHost.
            result = cache.get(format);
            if (result == null) {
                result = matchByHost(format);
            }
        }
        return result;
    }

    @WorkerThread
    private static Rule parseRule(JSONObject jsonObj) throws JSONException {
        Rule rule = new Rule();
        // pattern and level are required keys and throw JSONException when missing; the two host
        // lists are optional and default to empty lists.
        rule.pattern = Pattern.compile(jsonObj.getString(ByteArrayStringDecoder.decode(new byte[]{}, 78)));
        rule.level = MatchLevel.parse(jsonObj.getString(ByteArrayStringDecoder.decode(new byte[]{}, 35)));
        rule.hosts = new ArrayList<>();
        JSONArray array = jsonObj.optJSONArray(StringDecoder.decode(new byte[]{}, 27));
        if (array != null)
        for (int i = 0; i < array.length(); ++i) {
            String string = array.getString(i);
            rule.hosts.add(string);
        }
        rule.excludes = new ArrayList<>();
        array = jsonObj.optJSONArray(StringDecoder.decode(new byte[]{}, 226));
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                String str = array.getString(i);
                rule.excludes.add(str);
            }
        }
        return rule;
    }

    @WorkerThread
    private void parseRules(JSONObject jsonObj) {
        // Clearing first drops the old rules even when the new JSON fails to parse. After a
        // failure, hosts parsed before the error remain, possibly with partial lists because each
        // list is put into the map before it is filled, and loaded still becomes true.
        rulesByHost.clear();
        try {
            JSONObject rulesJson = jsonObj.getJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 88));
            Iterator<String> keys = rulesJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray ruleArray = rulesJson.getJSONArray(key);
                LinkedList<Rule> rules = new LinkedList<>();
                rulesByHost.put(key, rules);
                for (int i = 0; i < ruleArray.length(); ++i) {
                    JSONObject ruleJson = ruleArray.getJSONObject(i);
                    rules.add(parseRule(ruleJson));
                }
            }
        } catch (JSONException error) {
            DebugLog.logError(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 94)).append(jsonObj.toString()).toString(), error);
        }
        loaded = true;
    }

    private MatchResult matchByHost(String url) throws RuleStateException {
        MatchResult result = new MatchResult();
        Uri inp = Uri.parse(url);
        String scheme = inp.getScheme();
        String authority = inp.getAuthority();
        String host = getHostSuffix(authority);
        // A missing scheme, a missing authority, or a host with fewer than two parts is allowed
        // without consulting the rules.
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(authority) || host == null) {
            result.level = MatchLevel.ALLOW;
            return result;
        }
        List<Rule> rules = getRules(host);
        if (rules == null) {
            // A suffix with no rules gets the default result (ALLOW, empty sets) without caching
            // it, so later calls repeat this lookup.
            return result;
        }
        // Each rule whose regex is found anywhere in the normalised URL contributes: the level
        // only rises, ending as the highest of ALLOW and the matched levels by compareTo, and the
        // allow and deny sets are unions. E.g. two matching rules with hosts [a] and [b] give
        // allowSet {a, b}.
        for (Rule rule : rules) {
            boolean isMatch = rule.pattern.matcher(url).find();
            if (!isMatch) {
                continue;
            }
            MatchLevel newLevel = rule.level;
            if (newLevel.compareTo(result.level) >= 0) {
                result.level = newLevel;
            }
            result.allowSet.addAll(rule.hosts);
            result.denySet.addAll(rule.excludes);
        }
        this.cache.put(url, result);
        return result;
    }

    /**
     * Starts as ALLOW with empty sets, which is what URLs with no matching rule receive.
     */
    public static final class MatchResult {

        public MatchLevel level = MatchLevel.ALLOW;
        public Set<String> allowSet = new HashSet<>();
        public Set<String> denySet = new HashSet<>();
    }

    public static final class Rule {

        public Pattern pattern;
        public MatchLevel level;
        public List<String> hosts;
        public List<String> excludes;

        private Rule() {
        }
    }

    /**
     * Unchecked, so callers of match() are not forced to catch it.
     */
    public static class RuleStateException extends IllegalStateException {


        public RuleStateException(String value) {
            super(value);
        }
    }
}
