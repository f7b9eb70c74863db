// Stand-in for com.bytedance.adsdk.ugeno.expression.item.ItemDecorator, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.expression.item;

public class ItemDecorator {
    public ItemDecorator() {}
}
