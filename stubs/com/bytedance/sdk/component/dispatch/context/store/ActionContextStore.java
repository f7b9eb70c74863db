// Stand-in for com.bytedance.sdk.component.dispatch.context.store.ActionContextStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.dispatch.context.store;

public class ActionContextStore {
    public ActionContextStore() {}
    public static void save(org.json.JSONObject a0) {}
}
