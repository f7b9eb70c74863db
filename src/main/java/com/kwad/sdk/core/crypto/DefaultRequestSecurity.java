/*
 * Implements RequestSecurity. Signing is delegated to RequestSigner. Bodies are gzipped, encrypted
 * with the key from CryptoKeyUtils.getKey(0) and encoded by ByteCodec, and responses are undone in
 * reverse order. addSignParams adds two fixed entries, one holding an app key made of the package
 * name plus the app version.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.text.codec.decoder.ByteArrayStringDecoder;

import com.guard.strings.runtime.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.AppVersionUtils;
import com.kwad.sdk.utils.CryptoKeyUtils;

import java.util.Map;

public final class DefaultRequestSecurity implements RequestSecurity {
    /**
     * Set only after a context is available, so an early call without a context returns an empty
     * string and a later call tries again.
     */
    private static String cachedAppKey;

    private static String getAppKey() {
        if (!TextUtils.isEmpty(cachedAppKey)) {
            return cachedAppKey;
        }
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return "";
        }
        cachedAppKey = context.getPackageName() + AppVersionUtils.getAppVersion(context);
        return cachedAppKey;
    }

    @Override
    public final void sign(String url, Map<String, String> params, String method) {
        RequestSigner.sign(url, params, method);
    }

    @Override
    public final String encrypt(String data) {
        try {
            String key = CryptoKeyUtils.getKey(0);
            // compress first, then encrypt and encode the result
            byte[] gzipped = CryptoUtils.gzipCompress(data.getBytes());
            byte[] encrypted = CryptoUtils.encrypt(key.getBytes(StringDecoder.decode(new byte[]{}, 175)), gzipped);
            return new String(ByteCodec.getEncoder().encode(encrypted), ByteArrayStringDecoder.decode(new byte[]{}, 95));
        } catch (Exception e) {
            return data;
        }
    }

    @Override
    public final void addSignParams(@NonNull Map<String, String> params) {
        params.put(ByteArrayStringDecoder.decode(new byte[]{}, 197), getAppKey());
        params.put(StringDecoder.decode(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 125));
    }

    @Override
    public final String getResponseData(String data) {
        try {
            String key = CryptoKeyUtils.getKey(0);
            // Decode, decrypt, then gunzip, the reverse of encrypt. If decryption fails it yields
            // an empty array, gzipDecompress then throws EOFException, and the caller gets the
            // original string back.
            return new String(CryptoUtils.gzipDecompress(CryptoUtils.decrypt(key, ByteCodec.getDecoder().decode(data.getBytes()))), StringDecoder.decode(new byte[]{}, 40));
        } catch (Exception e) {
            return data;
        }
    }
}
