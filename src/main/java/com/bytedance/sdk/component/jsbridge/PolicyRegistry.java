/*
 * Hands out one UrlRuleSet per known host name and keeps a set of listeners. A rule set is created
 * on first request, with cache size, configuration and executor taken from the RouteConfig
 * factory. Requests for a name outside the known hosts and one fixed name throw instead of
 * creating a rule set.
 */
package com.bytedance.sdk.component.jsbridge;

import stringcodec.runtime.builder.support.StringBuilderDecoder;
import stringcodec.runtime.simple.keyed.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textdecode.internal.core.StringDecoder;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PolicyRegistry {


    private Map<String, UrlRuleSet> policies;

    private RouteConfig factory;
    private Set<Listener> listeners;
    private Collection<String> knownHosts;

    /**
     * 移除一个Listener
     */
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * 获取对应的策略
     */

    public UrlRuleSet getPolicy(String host) {
        // Names that are neither in knownHosts nor equal to the fixed name throw
        // IllegalArgumentException carrying the name, so nothing is created for them.
        if (knownHosts.contains(host) || TextUtils.equals(host, StringDecoder.decode(new byte[]{}, 149))) {
            // Passing null JSON means an existing rule set comes back unchanged and a new one
            // starts without rules.
            return getOrCreatePolicy(host, null);
        } else {
            String prefix = ByteArrayStringDecoder.decode(new byte[]{}, 95);
            StringBuilder builder = new StringBuilder(prefix).append(host);
            String message = StringBuilderDecoder.buildWith(new byte[]{}, 158, builder);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 添加一个Listener
     */

    public void addListener(Listener listener) {
        listeners.add(listener);
    }


    /**
     * 内部的Listener
     */

    public interface Listener {

    }


    /**
     * Lookup-or-create keyed by name; with non-null JSON an existing set is updated in place, so
     * holders of that instance see the new rules.
     */
    private UrlRuleSet getOrCreatePolicy(String key, JSONObject policy) {
        UrlRuleSet oldPolicy = policies.get(key);
        if (oldPolicy == null) {
            oldPolicy = new UrlRuleSet(key, factory.cacheSize(), factory.config(), factory.executor(), policy);
            policies.put(key, oldPolicy);
        } else if (policy != null) {
            oldPolicy.update(policy);
        }
        return oldPolicy;
    }

}
