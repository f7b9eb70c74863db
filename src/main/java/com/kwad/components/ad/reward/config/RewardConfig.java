/*
 * Declares the reward-ad settings as static config items, each built from a decoded key and a
 * starting value of type int, boolean, string or float. Other code reads the public fields
 * directly. The empty init() carries an InvokeBy link to SdkConfig's initConfigList, and calling
 * it forces this class to initialize, which constructs every item field.
 */
package com.kwad.components.ad.reward.config;

import stringcodec.runtime.core.decode.impl.StringDecoder;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.stringcodec.text.decode.TextDecoder;

public final class RewardConfig {

    /**
     * The second constructor argument is the starting value for the item; most int items here
     * start at 0.
     */
    public static IntConfigItem intConfigA = new IntConfigItem(StringDecoder.decode(new byte[]{}, 163), 0);

    /**
     * Starts at 15 rather than the usual 0.
     */
    public static IntConfigItem intConfigB = new IntConfigItem(TextDecoder.decode(new byte[]{}, 84), 15);

    public static IntConfigItem intConfigC = new IntConfigItem(StringDecoder.decode(new byte[]{}, 161), 0);

    public static BoolConfigItem boolConfigA = new BoolConfigItem(StringDecoder.decode(new byte[]{}, 163), false);

    public static StringConfigItem stringConfigA = new StringConfigItem(StringDecoder.decode(new byte[]{}, 155), "");

    public static StringConfigItem stringConfigB = new StringConfigItem(TextDecoder.decode(new byte[]{}, 146), "");

    public static IntConfigItem intConfigD = new IntConfigItem(StringDecoder.decode(new byte[]{}, 152), 0);

    public static IntConfigItem intConfigE = new IntConfigItem(TextDecoder.decode(new byte[]{}, 247), 0);

    public static IntConfigItem intConfigF = new IntConfigItem(TextDecoder.decode(new byte[]{}, 176), 0);

    /**
     * Starts at 3000, the largest starting value among these items.
     */
    public static IntConfigItem intConfigG = new IntConfigItem(TextDecoder.decode(new byte[]{}, 48), 3000);

    /**
     * Starts at 1.
     */
    public static IntConfigItem intConfigH = new IntConfigItem(TextDecoder.decode(new byte[]{}, 106), 1);

    /**
     * The only float item, starting at 0.0.
     */
    public static FloatConfigItem floatConfigA = new FloatConfigItem(StringDecoder.decode(new byte[]{}, 165), 0.0f);

    public static BoolConfigItem boolConfigB = new BoolConfigItem(StringDecoder.decode(new byte[]{}, 66), false);

    public static IntConfigItem intConfigI = new IntConfigItem(TextDecoder.decode(new byte[]{}, 135), 0);

    public static BoolConfigItem boolConfigC = new BoolConfigItem(StringDecoder.decode(new byte[]{}, 129), false);

    public static IntConfigItem intConfigJ = new IntConfigItem(TextDecoder.decode(new byte[]{}, 189), 0);

    public static BoolConfigItem boolConfigD = new BoolConfigItem(TextDecoder.decode(new byte[]{}, 148), false);

    public static BoolConfigItem boolConfigE = new BoolConfigItem(TextDecoder.decode(new byte[]{}, 175), false);

    /**
     * Has no body because its only job is to be called: any static call runs the class
     * initializer, so every field above is constructed before initConfigList goes on.
     */
    @InvokeBy(invokerClass = com.kwad.sdk.core.config.SdkConfig.class, methodId = "initConfigList")
    public static void init() {
    }
}
