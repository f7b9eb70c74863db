// Stand-in for com.bytedance.adsdk.ugeno.action.DefaultAction, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.action;

public class DefaultAction extends BaseAction {
    public DefaultAction(com.bytedance.adsdk.ugeno.container.BaseWidget a0, java.lang.String a1, com.bytedance.adsdk.ugeno.event.EventInfo.Request a2) { super(a0, a1, a2); }
    @Override
    public void execute() {}
}
