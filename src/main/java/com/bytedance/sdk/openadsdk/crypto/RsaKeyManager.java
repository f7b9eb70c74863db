/*
 * Holds the process-wide key material for broadcasts: a random IV and key, plus their joined form
 * encrypted with an embedded public key. getKeyInfo builds this once and caches it.
 * generateKeyInfo draws the random strings, joins them with a separator and retries encryption
 * through encryptPayload, which parses the PublicKey once and caches it. Cipher errors become null
 * rather than exceptions, so a failure shows only as an unset encryptedKey.
 */
package com.bytedance.sdk.openadsdk.crypto;

import runtime.support.text.codec.bytes.ByteStringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.guard.string.decode.StringDecoder;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaKeyManager {

    private static String rsaAlgorithm = StringDecoder.decode(new byte[]{}, 132);
    /**
     * Base64 text, without line wraps, of an X.509-encoded public key; generatePublicKey parses
     * it.
     */
    public static String publicKeyString = ByteStringDecoder.decode(new byte[]{}, 195);

    private static volatile RsaKeyManager instance;


    /**
     * Result of the first generation, returned by every later getKeyInfo call; it is written while
     * this instance's lock is held.
     */
    private KeyInfo keyInfo;

    private PublicKey publicKey = null;

    private RsaKeyManager() {
    }

    /**
     * The context parameter is not used; the key comes solely from publicKeyString.
     */
    private PublicKey generatePublicKey(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException {
        byte[] decodedKey = Base64.decode(
                publicKeyString,
                Base64.NO_WRAP
        );

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        return KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, 194)).generatePublic(keySpec);
    }

    /**
     * 生成AES密钥与IV，并用RSA公钥加密，最多尝试三次
     */
    private KeyInfo generateKeyInfo(Context context) {
        // IV and key are drawn once before the retries below and stay the same across them; only
        // the encryption is repeated.
        KeyInfo keyInfo = new KeyInfo();
        keyInfo.iv = CryptoUtils.randomString();
        keyInfo.aesKey = CryptoUtils.randomString();

        // The plaintext puts the IV first, then the separator, then the key.
        String aesInfo = keyInfo.iv + StringDecoder.decode(new byte[]{}, 100) + keyInfo.aesKey;
        byte[] encryBytes = null;
        // Counts i from 2 down to 0, so there are at most three attempts; the loop stops at the
        // first non-empty Base64 result, and after three null or empty results encryptedKey is
        // left unset.
        for (int i = 2; i >= 0; --i) {
            encryBytes = encryptPayload(context, aesInfo);
            if (encryBytes != null && encryBytes.length > 0) {
                keyInfo.encryptedKey = Base64.encodeToString(encryBytes, Base64.NO_WRAP);
            }
            if (!TextUtils.isEmpty(keyInfo.encryptedKey)) {
                break;
            }
        }
        return keyInfo;
    }

    private PublicKey getPublicKey(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException {
        if (publicKey == null) {
            publicKey = generatePublicKey(context);
        }
        return publicKey;
    }

    public static RsaKeyManager getInstance() {
        if (instance == null) {
            synchronized (RsaKeyManager.class) {
                if (instance == null) {
                    instance = new RsaKeyManager();
                }
            }
        }
        return instance;
    }

    private byte[] rsaEncrypt(PublicKey publicKey, byte[] data) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(ByteStringDecoder.decode(new byte[]{}, 0));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * Returns the cached value without locking when present; otherwise it generates under the lock
     * and stores the result, so later calls get the same IV and key.
     */
    public KeyInfo getKeyInfo(Context context) {
        KeyInfo keyInfo = this.keyInfo;
        if (keyInfo != null) {
            return keyInfo;
        }
        synchronized (this) {
            return this.keyInfo = generateKeyInfo(context);
        }
    }

    /**
     * Folds every parse and cipher exception into null, which generateKeyInfo treats as a failed
     * attempt.
     */
    private byte[] encryptPayload(Context context, String data) {
        try {
            return rsaEncrypt(getPublicKey(context), data.getBytes());
        } catch (Exception e) {
            return null;
        }
    }

}
