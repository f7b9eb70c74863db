/*
 * Supplies the init settings that AdWaynePlayerComponent passes to the player component: a so
 * loader backed by SolderLoader and a wrapper named by a decoded string. Each call to either
 * method builds a new object.
 */
package com.kwad.components.offline.adwayne;

import stringguard.runtime.decoder.core.impl.StringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.core.offline.load.wrapper.OfflineCompoWrapperImpl;
import com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompoInitConfig;
import com.kwad.components.offline.api.core.api.IOfflineCompoWrapper;
import com.kwad.components.offline.api.core.soloader.ISoLoader;
import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.components.offline.solder.SolderLoader;

public final class AdWaynePlayerInitConfig implements IAdWaynePlayerOfflineCompoInitConfig {

    @Override
    public ISoLoader soLoader() {
        // Forwards context and listener unchanged to SolderLoader.load. The listener is marked
        // non-null, so callers must always supply one.
        return new ISoLoader() {
            @Override
            public void loadSo(Context context, @NonNull SoLoadListener listener) {
                SolderLoader.load(context, listener);
            }
        };
    }

    @Override
    public IOfflineCompoWrapper wrapper() {
        return new OfflineCompoWrapperImpl(StringDecoder.decode(new byte[]{}, 194));
    }
}
