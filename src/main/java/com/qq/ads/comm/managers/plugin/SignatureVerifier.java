/*
 * Checks a plugin's signature by decrypting it with an embedded public key and comparing the
 * recovered text with a digest of the plugin. One shared instance is built on the first
 * getInstance call. Its constructor parses the key once, and if that fails every verify call
 * returns false. The File overload hashes the plugin through HashUtils and delegates to the String
 * overload.
 */
package com.qq.ads.comm.managers.plugin;

import app.common.strings.builder.DecodedAppender;
import app.common.text.codec.decode.StringDecoder;

import android.text.TextUtils;
import android.util.Base64;

import com.strings.table.lookup.TextDecoder;

import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class SignatureVerifier {

    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, and class
     * initialization runs once, so a single instance is shared.
     */
    public static final class InstanceHolder {
        public static final SignatureVerifier INSTANCE = new SignatureVerifier();
    }

    public PublicKey publicKey;
    public static final byte[] EMPTY_BYTES = {};
    /**
     * False when the key could not be parsed; publicKey then stays null.
     */
    public final boolean keyLoaded;

    public SignatureVerifier() {
        boolean load = false;
        try {
            publicKey = parsePublicKey(StringDecoder.decode(new byte[]{}, 52));
            load = true;
        } catch (Throwable e) {
        }
        keyLoaded = load;
    }

    public static SignatureVerifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The digest to compare is the second argument; an empty one is rejected before any
     * decryption.
     */
    public boolean verify(String signature, String sha1) {
        if (TextUtils.isEmpty(sha1)) {
            return false;
        }
        if (!keyLoaded) {// 公钥加载失败时校验不通过
            return false;
        }
        String pluginSha1 = null;
        if (publicKey != null) {
            // Base64.decode runs outside the try, so malformed Base64 signature text propagates
            // out of this method as an exception.
            byte[] encrypedBytes = Base64.decode(signature, Base64.DEFAULT);
            try {
                Cipher cipher = Cipher.getInstance(new String(EMPTY_BYTES, StringDecoder.decode(new byte[]{}, 99)));
                cipher.init(Cipher.DECRYPT_MODE, publicKey);
                byte[] hashbytes = cipher.doFinal(encrypedBytes);
                // The decrypted bytes are decoded to text and trimmed before comparison; any
                // cipher failure leaves pluginSha1 null, so the equals check below fails.
                pluginSha1 = new String(hashbytes, TextDecoder.decode(new byte[]{}, 200)).trim();
            } catch (Throwable e) {
            }
        }

        // Calling equals on sha1, which is known to be non-empty, keeps a null pluginSha1 from
        // throwing.
        boolean ret = sha1.equals(pluginSha1);

        StringBuilder builder = new StringBuilder();
        DecodedAppender.appendFlag(new byte[]{}, 243, builder, ret);
        DecodedAppender.appendText(new byte[]{}, 67, builder, sha1);
        DecodedAppender.appendText(new byte[]{}, 146, builder, pluginSha1);
        return ret;
    }

    /**
     * hashFile returns an empty string on failure, which the String overload rejects.
     */
    public boolean verify(String signature, File plugin) {
        if (plugin == null || !plugin.exists()) {
            return false;
        }
        return verify(signature, HashUtils.hashFile(plugin));
    }

    /**
     * Expects Base64 text of an X.509-encoded public key. The three caught failures are rethrown
     * as plain Exceptions with their own messages, while other exceptions, such as one from
     * Base64.decode, pass through unchanged.
     */
    public final PublicKey parsePublicKey(String base64PublicKey) throws Exception {
        try {
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, 39));
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            return key;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(TextDecoder.decode(new byte[]{}, 148));
        } catch (InvalidKeySpecException e) {
            throw new Exception(TextDecoder.decode(new byte[]{}, 172));
        } catch (NullPointerException e) {
            throw new Exception(TextDecoder.decode(new byte[]{}, 120));
        }
    }


}
