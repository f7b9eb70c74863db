/*
 * Answers script calls with a height from the HeightProvider fixed at construction. The height is
 * wrapped in a HeightInfo that serialises to a one-field JSON object. getHeight is annotated
 * @MainThread and handleJsCall calls it directly, so script calls must arrive on the main thread.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.runtime.StringCodec;

import org.json.JSONObject;

public final class HeightHandler extends BaseTkHandler {
    private final HeightProvider heightProvider;

    public interface HeightProvider {
        @MainThread
        int getHeight();
    }

    public HeightHandler(final HeightProvider heightProvider) {
        this.heightProvider = heightProvider;
    }

    public static final class HeightInfo implements JsonModel {
        public int height;

        @Override
        public final void parseJson(@Nullable final JSONObject jSONObject) {
        }

        @Override
        public final JSONObject toJson() {
            final JSONObject jSONObject = new JSONObject();
            // The height is written as an int under a single decoded key.
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 199), this.height);
            return jSONObject;
        }

        private HeightInfo() {
        }

        /**
         * The byte argument is ignored and only reaches the private constructor.
         */
        public HeightInfo(final byte b) {
            this();
        }
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        final HeightInfo heightInfo = new HeightInfo((byte) 0);
        final HeightProvider heightProvider = this.heightProvider;
        // With a null provider the script gets no reply at all, not even an error.
        if (heightProvider != null) {
            heightInfo.height = heightProvider.getHeight();
            jsCallback.onSuccess(heightInfo);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 78);
    }

    @Override
    public final void onDestroy() {
    }
}
