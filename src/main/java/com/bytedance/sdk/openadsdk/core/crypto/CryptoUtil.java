/*
 * Static helpers that turn three JCA operations into string results: a keyed MAC over text,
 * public-key encryption with a Base64-encoded X.509 key, and symmetric encryption or decryption
 * with a fixed IV. Byte results become text through CacheUtils.bytesToString. The exception is
 * symmetric decryption, which builds a String directly from the plaintext bytes. Failures return
 * null from the first two helpers and an empty string from the third, so callers need to handle
 * both.
 */
package com.bytedance.sdk.openadsdk.core.crypto;

import obfuscation.runtime.internal.strings.decode.StringDecoder;

import android.util.Base64;

import com.bytedance.sdk.component.utils.CacheUtils;
import com.obfuscator.strings.text.TextDecoder;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /**
     * Computed once when the class loads and shared by every symmetricCrypt call, so the same key
     * and input always produce the same output.
     */
    private static final byte[] iv = StringDecoder.decode(new byte[]{}, 247).getBytes();

    //Mac签名
    public static String macEncode(String text, String secretKey) {
        // Both the key and the text are encoded as UTF-8 first. A null text or secretKey throws
        // NullPointerException, which is not caught here; only algorithm and key errors return
        // null.
        try {
            byte[] secretBytes = secretKey.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec macSecretKey =  new SecretKeySpec(secretBytes, TextDecoder.decode(new byte[]{}, 182));

            Mac mac = Mac.getInstance(TextDecoder.decode(new byte[]{},210));
            mac.init(macSecretKey);

            byte[] result = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return CacheUtils.bytesToString(result);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
    }

    //RSA加密
    public static String rsaEncrypt(byte[] source, String publicKey) {
        // Any exception returns null, for example invalid Base64 or a decoded key that is not an
        // RSA public key.
        try {
            byte[] keyBytes = Base64.decode(publicKey,Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(TextDecoder.decode(new byte[]{},102));
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{},213));
            cipher.init(Cipher.ENCRYPT_MODE,key);
            byte[] resultBytes = cipher.doFinal(source);
            return CacheUtils.bytesToString(resultBytes);
        }catch (Exception e){
            return null;
        }
    }

    //对称加解密
    public static String symmetricCrypt(boolean isEncrypt, byte[] source, String appKey){
        // getBytes() uses the platform default charset. The resulting byte length must be one the
        // algorithm accepts; otherwise the catch returns an empty string.
        byte[] keyBytes = appKey.getBytes();
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, TextDecoder.decode(new byte[]{},77));
            Cipher cipher = Cipher.getInstance(TextDecoder.decode(new byte[]{},26));

            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            if (isEncrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            }

            byte[] result = cipher.doFinal(source);
            if(isEncrypt){
                return CacheUtils.bytesToString(result);
            }
            // Decrypted bytes are read as a String in the default charset instead of going through
            // bytesToString.
            return new String(result);
        }catch (Exception e){
            return "";
        }
    }
}
