/*
 * Encrypts a text payload and sends it as a broadcast Intent, gated by the SDK settings switch.
 * send checks the switch and the content, then the singleton encrypts the content with the key and
 * IV from RsaKeyManager.getKeyInfo. It puts the ciphertext and the public-key-encrypted key into
 * two extras. Any failure while building or sending is swallowed, so callers get no signal.
 */
package com.bytedance.sdk.openadsdk.crypto;

import runtime.support.text.codec.bytes.ByteStringDecoder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.guard.string.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class BroadcastSender {
    private static volatile BroadcastSender instance;


    /**
     * A null context or empty content sends nothing; send checks the content but not the context,
     * so the context check is made only here.
     */
    private void sendEncryptedBroadcast(Context context, String content) {
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }
        try {
            Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, 127));
            RsaKeyManager rsaUtils = RsaKeyManager.getInstance();
            KeyInfo keyInfo = rsaUtils.getKeyInfo(context);
            // The same cached key and IV serve every broadcast in the process, because getKeyInfo
            // generates them on the first call and then returns the stored value.
            String encryptedData = CryptoUtils.encryptAes(keyInfo.aesKey, keyInfo.iv, content);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 222), encryptedData);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 38), keyInfo.encryptedKey);
            context.sendBroadcast(intent);
            LogUtils.i(ByteStringDecoder.decode(new byte[]{}, 41),
                    StringDecoder.decode(new byte[]{}, 164));
        } catch (Exception e) {
        }
    }

    private BroadcastSender() {
    }

    public static BroadcastSender getInstance() {
        if (instance == null) {
            synchronized (BroadcastSender.class) {
                if (instance == null) {
                    instance = new BroadcastSender();
                }
            }
        }
        return instance;
    }


    /**
     * Always works through the singleton, whatever instance it is called on, and returns early
     * when the settings switch is off.
     */
    public void send(Context context, String content) {
        if (!SdkContext.getSettings().isEnabled() || TextUtils.isEmpty(content)) {
            return;
        }
        getInstance().sendEncryptedBroadcast(context, content);
    }
}
