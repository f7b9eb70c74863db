/*
 * Holds six feature toggles, all on by default, with a toString that lists each flag's value.
 */
package com.bytedance.sdk.openadsdk.core.config;

import strings.util.codec.bytes.decode.ByteArrayStringDecoder;

import app.util.message.MessageHelper;

import com.stringcodec.runtime.core.StringDecoder;

/**
 * 开关项
 *
 */
public class SwitchFlags {
    public boolean enableVideo = true;
    public boolean enableImage = true;
    public boolean enableSplash = true;
    public boolean enableBanner = true;
    public boolean enableFeed = true;
    public boolean enableInterstitial = true;

    @Override
    public String toString() {
        // Labels and the first five flags are appended to one builder. The builder, the last flag
        // and a closing '}' are then handed to MessageHelper.appendToString to finish the string.
        return MessageHelper.appendToString(new StringBuilder(StringDecoder.decode(new byte[]{}, 142)).append(enableVideo)
                .append(ByteArrayStringDecoder.decode(new byte[]{}, 123))
                .append(enableImage)
                .append(StringDecoder.decode(new byte[]{}, 4)).append(enableSplash)
                .append(StringDecoder.decode(new byte[]{}, 219)).append(enableBanner)
                .append(StringDecoder.decode(new byte[]{}, 232)).append(enableFeed)
                .append(ByteArrayStringDecoder.decode(new byte[]{}, 101)), enableInterstitial, '}');
    }
}
