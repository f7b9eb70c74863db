/*
 * Encrypts and decrypts strings with a symmetric cipher, using the key and IV strings as raw bytes
 * and Base64 as the ciphertext text form. The two methods mirror each other, except that decrypt
 * turns the result back into text with the platform default charset, while encrypt converts its
 * input with a charset named by a helper. Both log any failure and return null instead of
 * throwing.
 */
package com.bytedance.sdk.component.crypto;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;
import android.util.Base64;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.LogUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * 解密
     *
     * @param data 待解密参数
     */
    public static String decrypt(String data, String key, String iv) {
        // Null or empty input returns null before any decoding happens.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            byte[] decoBase64 = Base64.decode(data, Base64.DEFAULT);// 将密文转换为byte数组
            SecretKeySpec key_spec = new SecretKeySpec(key.getBytes(), ooO.iLiLLi1I(new byte[]{}, 247));// 创建key
            Cipher ci = Cipher.getInstance(iLiLLi1I.iLiLLi1I(new byte[]{}, 203));// 创建密码器
            // The IV must have a length the transformation accepts; if not, init throws and the
            // catch below returns null.
            ci.init(Cipher.DECRYPT_MODE, key_spec, new IvParameterSpec(iv.getBytes()));// 解密模式
            byte[] origBytes = ci.doFinal(decoBase64);// 解密
            return new String(origBytes);// 将解密完的数据转换为字符串
        } catch (Throwable t) {
            LogUtils.logMessage(t.getMessage());
            return null;
        }
    }


    public static String encrypt(String data, String key, String iv) {
        // This line sits outside the try, so a null or empty key throws from this method rather
        // than returning null.
        SecretKeySpec key_spec = new SecretKeySpec(key.getBytes(), ooO.iLiLLi1I(new byte[]{}, 163));
        try {
            Cipher ci = Cipher.getInstance(iLiLLi1I.iLiLLi1I(new byte[]{}, 191));
            ci.init(Cipher.ENCRYPT_MODE, key_spec, new IvParameterSpec(iv.getBytes()));
            byte[] b = ci.doFinal(data.getBytes(ooO.iLiLLi1I(new byte[]{}, 169)));
            // DEFAULT Base64 flags add line breaks to the output, and decrypt's DEFAULT decoding
            // accepts them.
            return Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Throwable t) {
            LogUtils.logMessage(t.getMessage());
            return null;
        }
    }
}
