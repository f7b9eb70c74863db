/*
 * Defines only a key; all call handling and sending come from BaseTkHandler, and the class stays
 * open to subclassing.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;

public class PassthroughHandler extends BaseTkHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 156);
    }
}
