/*
 * Gives native code a way to push a TkCounterModel to the script through BaseTkHandler's send.
 * Script calls use the inherited handling unchanged.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.components.core.webview.tachikoma.model.TkCounterModel;

public final class DispatchHandler extends BaseTkHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 142);
    }

    public final void dispatch(final TkCounterModel tkCounterModel) {
        super.send(tkCounterModel);
    }
}
