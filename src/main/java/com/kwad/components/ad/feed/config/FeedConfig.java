/*
 * Creates two static config items when the class loads: a boolean that defaults to false and an
 * int that defaults to 0. The init method is empty and is marked as invoked by SdkConfig's
 * initConfigList, so calling it only makes sure the class, and so both items, has been
 * initialized.
 */
package com.kwad.components.ad.feed.config;

import com.strings.obfuscation.util.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

public final class FeedConfig {
    public static BoolConfigItem sSwitchItem = new BoolConfigItem(StringDecoder.decode(new byte[]{}, 93), false);
    public static IntConfigItem sNumberItem = new IntConfigItem(StringDecoder.decode(new byte[]{}, 163), 0);

    @InvokeBy(invokerClass = SdkConfig.class, methodId = "initConfigList")
    public static void init() {
    }
}
