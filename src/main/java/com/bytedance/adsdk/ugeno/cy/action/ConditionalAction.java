/*
 * Fires the listener when an image holder elsewhere in the widget tree reports back, gated by an
 * expected state. handleEvent reads a target key and the expected state from the attributes,
 * searches from the root widget for that key's image holder, and registers this action on it. The
 * holder later calls refresh or trigger; each fires onAction only when the expected state is empty
 * or equals that method's own constant.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.state.Refreshable;
import com.bytedance.adsdk.ugeno.effect.WidgetImageHolder;
import com.strings.codec.runtime.StringDecoder;

import text.cipher.core.strings.decode.StringCipher;

/**
 * 有条件的行为动作
 */
public class ConditionalAction extends BaseAction implements Refreshable {

    /**
     * Set on each handleEvent; null or empty lets both refresh and trigger fire.
     */
    private String expectedState;

    public ConditionalAction(Context context) {
        super(context);
    }

    @Override
    public void refresh() {
        // Fires when the expected state matches this method's constant or none was configured.
        if (TextUtils.equals(expectedState, StringCipher.decode(new byte[]{}, 157))
                || TextUtils.isEmpty(expectedState)) {
            if (listener != null) {
                listener.onAction(target, key, config.getParams());
            }
        }
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (attributes != null && attributes.size() > 0) {
            String targetKey = attributes.get(StringCipher.decode(new byte[]{}, 26));
            expectedState = attributes.get(StringDecoder.decode(new byte[]{}, 122));
            if (TextUtils.isEmpty(targetKey)) {
                return false;
            }
            // Searching from the root lets the attribute name a widget anywhere in the tree, not
            // only under the target.
            BaseWidget root = target.findRoot(target);
            if (root == null) {
                return false;
            }
            // When no holder is found, nothing is registered and the action never fires.
            WidgetImageHolder imageHolder = root.queryByImageHolder(targetKey).getImageHolder(targetKey);
            if (imageHolder != null) {
                imageHolder.addListener(this);
            }
        }
        // Returns false whether or not registration succeeded, so the event is not consumed.
        return false;
    }

    @Override
    public void trigger() {
        // Uses a different constant from refresh, so the expected state chooses which callback
        // fires the action.
        if (TextUtils.equals(expectedState, StringCipher.decode(new byte[]{}, 62))
                || TextUtils.isEmpty(expectedState)) {
            if (listener != null) {
                listener.onAction(target, key, config.getParams());
            }
        }
    }
}
