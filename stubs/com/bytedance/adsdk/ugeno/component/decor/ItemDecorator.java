// Stand-in for com.bytedance.adsdk.ugeno.component.decor.ItemDecorator, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.component.decor;

public class ItemDecorator extends com.bytedance.adsdk.ugeno.expression.item.ItemDecorator {
    public ItemDecorator() {}
}
