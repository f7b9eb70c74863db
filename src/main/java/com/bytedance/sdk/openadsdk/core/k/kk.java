/*
 * Requests an image through a loader taken from a shared core instance and reports the outcome on
 * a two-method listener. It also turns raw bytes into a Drawable. The load call passes the size,
 * key, type, options and flag straight through to the loader. The listener's no-argument method
 * signals any failure, and the two-argument method delivers a usable result.
 */
package com.bytedance.sdk.openadsdk.core.k;

import shield.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.protect.runtime.strings.StringDecoder;

public class kk {

    public static void vf(final com.bytedance.sdk.openadsdk.g.s image, final int width, final int height, final vf callback, String key, int type, com.bytedance.sdk.component.x.g options, boolean flag) {
        com.bytedance.sdk.component.utils.n.qv(StringDecoder.decode(new byte[]{}, 207), ByteArrayStringDecoder.decode(new byte[]{}, 104) + image);
        // The loader's error callback and a result whose qv() is false both end in callback.vf().
        // When callback is null, neither path reports anything.
        com.bytedance.sdk.openadsdk.core.if_.cy.vf().m().vf(image, new com.bytedance.sdk.openadsdk.core.if_.vf.vf.s() {
            @Override
            public void vf(int code, String message, Throwable error) {
                vf listener = callback;
                if (listener != null) {
                    listener.vf();
                }
            }

            @Override
            public void vf(com.bytedance.sdk.component.x.fc response, com.bytedance.sdk.openadsdk.core.if_.vf.s result) {
                if (result.qv() && callback != null) {
                    callback.vf(result, response);
                } else {
                    vf listener = callback;
                    if (listener != null) {
                        listener.vf();
                    }
                }
            }
        }, width, height, key, type, options, flag);
    }

    /**
     * Null or empty data, or any throw while decoding, yields a transparent ColorDrawable(0)
     * instead of an exception.
     */
    public static Drawable vf(byte[] data, int hint) {
        if (data != null && data.length > 0) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                return new BitmapDrawable(bitmap);
            } catch (Throwable e) {
                return new ColorDrawable(0);
            }
        }
        return new ColorDrawable(0);
    }

    /**
     * vf() reports a failed or unusable load, and vf(result, response) hands over a load whose
     * qv() check passed.
     */
    public interface vf {
        void vf();

        void vf(com.bytedance.sdk.openadsdk.core.if_.vf.s result, com.bytedance.sdk.component.x.fc response);
    }
}
