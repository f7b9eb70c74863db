/*
 * Declares three shared integer config items, each built from a key and a default value (0, 5 and
 * 0). The empty init method is tagged for calling from SdkConfig's config-list setup, and calling
 * it forces this class's static items to be created.
 */
package com.kwad.components.ad.fullscreen.config;

import com.obfuscation.strings.runtime.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.config.item.IntConfigItem;

public final class FullscreenConfig {

    public static IntConfigItem enableConfig = new IntConfigItem(StringDecoder.decode(new byte[]{}, 251), 0);
    public static IntConfigItem showLimitConfig = new IntConfigItem(StringDecoder.decode(new byte[]{}, 53), 5);
    public static IntConfigItem intervalConfig = new IntConfigItem(StringDecoder.decode(new byte[]{}, 5), 0);

    @InvokeBy(invokerClass = SdkConfig.class, methodId = "initConfigList")
    public static void init() {
    }
}
