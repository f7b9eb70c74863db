/*
 * Fires the action listener once, when a progress value passed to handleEvent reaches a threshold
 * taken from the action's attributes, either as a percentage of a total or as an absolute value.
 * The triggered flag suppresses further firing until a call with a current value of zero or less
 * clears it.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.widget;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.ugeno.cy.action.BaseAction;
import com.bytedance.adsdk.ugeno.resource.IntParser;

public class ThresholdTrigger extends BaseAction {
    /**
     * Set when the action fires; cleared only when current is zero or less, which lets the trigger
     * fire again after progress restarts.
     */
    private boolean triggered;

    public ThresholdTrigger(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (attributes == null || attributes.isEmpty()) {
            return false;
        }
        // args[0] is the current value and args[1] the total; an absent or non-Integer argument
        // stays -1.
        int current = -1;
        int total = -1;
        if (args.length > 0) {
            if (args[0] instanceof Integer) {
                current = (int) args[0];
            }
        }
        if (args.length > 1) {
            if (args[1] instanceof Integer) {
                total = (int) args[1];
            }
        }
        // The reset happens before the threshold check, so a current of 0 against a threshold of 0
        // clears the flag and fires again on the same call.
        if (current <= 0) {
            triggered = false;
        }
        if (attributes.containsKey(ooO.iLiLLi1I(new byte[]{}, 129))) {
            // Threshold given as a percentage of the total
            float percent = IntParser.parseFloat(attributes.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 115)), -1.0F);
            // Example: percent 50 and total 20 give a threshold of 10, so a current of 10 fires.
            // If the total is left at -1, the threshold is negative, and any current of 0 or more
            // passes.
            if (percent >= 0) {
                if ((float) current >= (percent / 100f * total)) {
                    if (!triggered) {
                        triggered = true;
                        if (listener != null) {
                            listener.onAction(target, key, configItem.getExtra());
                        }
                    }
                }
            }
        } else {
            // A missing or unparsable value becomes -1, so any current of -1 or more meets it.
            int seconds = IntParser.parseInt(attributes.get(ooO.iLiLLi1I(new byte[]{}, 142)), -1);
            if (current >= seconds) {
                if (!triggered) {
                    triggered = true;
                    if (listener != null) {
                        listener.onAction(target, key, configItem.getExtra());
                    }
                }
            }
        }
        // Returns true whenever attributes are non-empty, whether or not the action fired.
        return true;
    }
}
