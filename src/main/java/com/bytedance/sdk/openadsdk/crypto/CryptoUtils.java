/*
 * Helpers for the broadcast encryption: random key material and symmetric encryption of a string
 * to Base64. RsaKeyManager uses randomString for the IV and key, and BroadcastSender passes those
 * to encryptAes.
 */
package com.bytedance.sdk.openadsdk.crypto;

import runtime.support.text.codec.bytes.ByteStringDecoder;

import android.util.Base64;

import com.guard.string.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 */
public class CryptoUtils {

    public static String randomString() {
        return randomString(16);
    }

    /**
     * Each of the len picks draws an index from 0 to 61 from SecureRandom, so the decoded alphabet
     * must hold at least 62 characters; a len of 0 or less yields an empty string.
     */
    public static String randomString(int len) {
        String sDigits = ByteStringDecoder.decode(new byte[]{}, 215);
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append(sDigits.charAt(random.nextInt(62)));
        }
        return sb.toString();
    }

    /**
     * Key and IV are taken as their UTF-8 bytes, so their byte lengths must suit the cipher; the
     * result is unwrapped Base64, and any failure, including a null argument, is logged and
     * returns null.
     */
    public static String encryptAes(String aesKey, String iv, String content) {
        try {
            IvParameterSpec ivParam = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), ByteStringDecoder.decode(new byte[]{}, 23));
            Cipher cipher = Cipher.getInstance(ByteStringDecoder.decode(new byte[]{}, 72));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParam);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes());
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 3), ByteStringDecoder.decode(new byte[]{}, 184), e);
            return null;
        }
    }
}
