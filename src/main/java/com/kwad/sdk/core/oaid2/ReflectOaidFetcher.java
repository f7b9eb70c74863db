/*
 * Obtains an identifier by loading a class through ReflectUtils and invoking a named method on it
 * with the Context. Any failure, such as a missing class or method, returns the empty string.
 */
package com.kwad.sdk.core.oaid2;

import stringguard.runtime.shared.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;

import com.textcodec.runtime.support.StringDecoder;
import com.kwad.sdk.utils.ReflectUtils;

public final class ReflectOaidFetcher {
    private Context mContext;

    public ReflectOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            // The result is cast to String, so a non-String result throws and falls to the catch,
            // while a null result is returned as null.
            str = (String) ReflectUtils.callMethod(ReflectUtils.loadClass(StringDecoder.decode(new byte[]{}, 153)), ByteArrayStringDecoder.decode(new byte[]{}, 48), mContext);
            new StringBuilder(StringDecoder.decode(new byte[]{}, 246)).append(str);
            return str;
        } catch (Exception unused) {
            return str;
        }
    }
}
