/*
 * Packs two identifiers from AdIdentifiers, a numeric type and caller content into a JSON object,
 * then encrypts it as a hybrid envelope inside the given ParamsHolder. A fresh 16-byte random key
 * encrypts the JSON bytes through a GCM cipher, and that key is itself encrypted with an RSA
 * public key parsed from an embedded Base64 string. Both results are Base64 text stored under two
 * separate params entries, so a receiver needs both to recover the payload.
 */
package com.bytedance.sdk.openadsdk.core.fb.encrypt;

import stringcrypt.runtime.core.decode.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;
import android.util.Base64;

import com.stringcrypt.runtime.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.fb.AdIdentifiers;
import com.bytedance.sdk.openadsdk.core.fb.ParamsHolder;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ReportEncryptor {
    public static void sendEncryptedReport(
            ParamsHolder params,
            int type,
            String content
    ) throws Exception {
        // A null holder means nothing is built, encrypted or stored.
        if (params == null) return;

        String[] ids = AdIdentifiers.getIdentifiers(false);
        JSONObject json = new JSONObject();
        json.put(ByteArrayStringDecoder.decode(new byte[]{}, 117), ids[0] );
        json.put(ByteArrayStringDecoder.decode(new byte[]{}, 174), ids[1]);
        // The type is stored as a decimal string, so 7 becomes "7".
        json.put(ByteArrayStringDecoder.decode(new byte[]{}, 2), String.valueOf(type));
        json.put(StringDecoder.decode(new byte[]{}, 149), content);

        // Converts with the platform default charset.
        byte[] jsonBytes = json.toString().getBytes();

        byte[] aesKeyBytes = randomBytes(16);
        String rsaPub = StringDecoder.decode(new byte[]{}, 50);

        // The same raw key bytes feed both the RSA wrap and the payload encryption, so the key
        // must be generated before either call.
        String aesKey = encryptRsa(aesKeyBytes, rsaPub);
        String encryptedPayload = encryptAes(jsonBytes, aesKeyBytes);

        params.put(StringDecoder.decode(new byte[]{}, 112), aesKey);
        params.put(ByteArrayStringDecoder.decode(new byte[]{}, 170), encryptedPayload);
    }

    // === 加密核心 ===
    public static String encryptAes(byte[] plainBytes, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 54));
        SecretKeySpec secretKey = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, 229));
        // The 12-byte IV is the first 12 bytes of the key and the tag is 128 bits, so the output
        // is the plaintext length plus 16 bytes.
        GCMParameterSpec spec = new GCMParameterSpec(128, Arrays.copyOf(key, 12));
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);
        byte[] cipherText = cipher.doFinal(plainBytes);
        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    public static String encryptRsa(byte[] data, String pubKeyBase64) throws Exception {
        // Returns null instead of throwing when there is no data or no key string.
        if (data == null || TextUtils.isEmpty(pubKeyBase64)) return null;

        RSAPublicKey pubKey = parsePublicKey(pubKeyBase64);
        Cipher cipher = Cipher.getInstance(ByteArrayStringDecoder.decode(new byte[]{}, 41));
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);

        int keySize = pubKey.getModulus().bitLength() / 8;
        // Each input block is the modulus size in bytes minus 66; a 2048-bit key gives 256 - 66 =
        // 190 bytes, so a 16-byte key fits in one block.
        int maxDataSize = keySize - 66;

        byte[] encrypted = doFinalInBlocks(data, cipher, maxDataSize);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static RSAPublicKey parsePublicKey(String pubKeyBase64) throws Exception {
        // Expects Base64 of an X.509-encoded public key; the cast throws ClassCastException if the
        // factory returns a non-RSA key.
        byte[] keyBytes = Base64.decode(pubKeyBase64, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, 163));
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        return (RSAPublicKey) keyFactory.generatePublic(spec);
    }

    private static byte[] doFinalInBlocks(byte[] data, Cipher cipher, int maxBlock) throws Exception {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int offset = 0;
            int inputLen = data.length;
            int blockIndex = 0;

            // Each chunk of at most maxBlock bytes gets its own doFinal call; 400 bytes with
            // maxBlock 190 gives chunks of 190, 190 and 20, and empty data yields an empty array.
            while (inputLen - offset > 0) {
                int len = Math.min(inputLen - offset, maxBlock);
                byte[] block = cipher.doFinal(data, offset, len);
                out.write(block, 0, block.length);
                // Offset comes from the block count rather than adding len, which matches because
                // every chunk but the last is full.
                offset = ++blockIndex * maxBlock;
            }
            return out.toByteArray();
        }
    }

    public static byte[] randomBytes(int b) {
        byte[] bs = new byte[b];
        // A new SecureRandom fills the array on each call, so randomBytes(16) returns 16 fresh
        // bytes.
        new SecureRandom().nextBytes(bs);
        return bs;
    }
}
