/*
 * Decides what trust level a page URL gets for a named handler, or returns null to deny it.
 * routeUrl combines three sources in order: the handler name against allowedKeys, the URL host
 * against trustedHosts, and an optional URL matcher. A rule-table lookup can then override that
 * result when it yields a level. Listener add and remove calls go straight to the shared policy
 * registry.
 */
package com.bytedance.sdk.component.jsbridge;

import android.net.Uri;

import com.OOOo.o.O.ooO;
import com.bytedance.component.sdk.annotation.MainThread;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * JSb 请求路由
 */

public class HostRouter {
    private final UrlRuleSet routeTable;
    /**
     * Read once from a static field at construction and may be null, hence the null checks in
     * addListener and removeListener.
     */
    private final PolicyRegistry delegate = ConfigLoader.policyManager;
    private final Set<String> trustedHosts;
    private final Set<String> allowedKeys;

    private RouteConfig.Matcher urlChecker;

    public HostRouter(UrlRuleSet routeTable, Set<String> trustedHosts, Set<String> allowedKeys) {
        this.routeTable = routeTable;
        // The sets are copied, so later changes to the caller's sets are not seen; null or empty
        // input gives an empty set.
        if (trustedHosts == null || trustedHosts.isEmpty()) {
            this.trustedHosts = new LinkedHashSet<>();
        } else {
            this.trustedHosts = new LinkedHashSet<>(trustedHosts);
        }

        if (allowedKeys == null || allowedKeys.isEmpty()) {
            this.allowedKeys = new LinkedHashSet<>();
        } else {
            this.allowedKeys = new LinkedHashSet<>(allowedKeys);
        }
    }

    /**
     * Passes false, so lookupCache returns null without consulting the rule table.
     */
    public final synchronized MatchLevel route(String url, Handler handler) {
        return lookupCache(url, handler, false);
    }

    @MainThread
    public final synchronized MatchLevel routeUrl(boolean mayUpdate, String url, Handler handler) throws UrlRuleSet.RuleStateException {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return null;
        }

        MatchLevel matched = null;
        // A trusted-host match below replaces ALLOWED with TRUSTED.
        if (allowedKeys.contains(handler.getName())) {
            // 如果 appId In AllowSet
            matched = MatchLevel.ALLOWED;
        }
        for (String trustedHost : trustedHosts) {
            // Matches the exact host, or any host ending with a constant prefix joined to the
            // trusted host.
            if (uri.getHost().equals(trustedHost) || host.endsWith(ooO.iLiLLi1I(new byte[]{30}, 22).concat(String.valueOf(trustedHost)))) {
                matched = MatchLevel.TRUSTED;
                break;
            }
        }

        // Consulted only when neither earlier check matched; a URL the matcher accepts is denied
        // if the matcher also pairs it with this handler name, and is trusted otherwise.
        if (matched == null && urlChecker != null && urlChecker.matches(url)) {
            if (urlChecker.matches(url, handler.getName())) {
                return null;
            } else {
                matched = MatchLevel.TRUSTED;
            }
        }

        // A non-null level from the lookup wins over matched. For example, when the rule table
        // puts the handler in its deny set, the lookup returns null, and a trusted host still ends
        // as TRUSTED through matched.
        MatchLevel cached = (mayUpdate)
                ? routeFromCache(url, handler) : route(url, handler);
        if (cached != null) {
            return cached;
        }
        return matched;
    }

    /**
     * 移除事件监听  注销订阅
     */
    public void removeListener(PolicyRegistry.Listener listener) {
        if (delegate != null) {
            delegate.removeListener(listener);
        }
    }

    @MainThread
    public final synchronized MatchLevel routeFromCache(String url, Handler handler) throws UrlRuleSet.RuleStateException {
        return lookupCache(url, handler, true);
    }

    public void setChecker(RouteConfig.Matcher routeFileConfig) {
        this.urlChecker = routeFileConfig;
    }

    /**
     * 添加事件监听  订阅
     */
    public void addListener(PolicyRegistry.Listener listener) {
        if (delegate != null) {
            delegate.addListener(listener);
        }
    }

    /**
     * The deny set beats the allow set, which beats the level check; the rule level is returned
     * only if it compares at or above the handler's own level. A null routeTable or a false flag
     * gives null.
     */
    private MatchLevel lookupCache(String url, Handler handler, boolean mayUpdate) {
        if (mayUpdate) {
            if (routeTable != null) {
                UrlRuleSet.MatchResult res = routeTable.match(url, trustedHosts);
                if (res.denySet.contains(handler.getName())) {
                    return null;
                } else if (res.allowSet.contains(handler.getName())) {
                    return MatchLevel.TRUSTED;
                } else if (res.level.compareTo(handler.getLevel()) >= 0) {
                    return res.level;
                }
            }
        }
        return null;
    }
}
