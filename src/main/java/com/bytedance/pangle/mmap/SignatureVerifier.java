/*
 * Checks that the APK at a given path is signed with the signature recorded for a plugin.
 * Signatures are read with SignatureReaderV2 on newer API levels and with SignatureReaderLegacy
 * otherwise. Their encoded bytes are joined in array order and must equal, byte for byte, the
 * Base64-decoded mSignature of the plugin looked up through Zeus. An empty path, a parse failure,
 * an empty stored signature or a mismatch yields false, and each of these except the empty path is
 * logged.
 */
package com.bytedance.pangle.mmap;

import strings.protect.runtime.text.codec.StringCipher;

import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.textcodec.core.util.StringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.VersionUtils;

public class SignatureVerifier {
    // Compares the concatenated signatures read from the APK with the signature stored for the plugin.
    public static boolean verifySignature(String str, String str2) {
        PluginSignatures pluginSignatures;
        Signature[] signatureArr = null;
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            if (VersionUtils.isNewerApi()) {
                pluginSignatures = SignatureReaderV2.readSignatures(str, 1);
            } else {
                pluginSignatures = SignatureReaderLegacy.readSignatures(str, true);
            }
            if (pluginSignatures != null) {
                signatureArr = pluginSignatures.signatures;
            }
        } catch (PackageParseException e) {
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 28), StringCipher.decode(new byte[]{}, 97) + str, e);
            return false;
        }
        byte[] decode = Base64.decode(Zeus.getPlugin(str2).mSignature, 0);
        if (decode == null || decode.length == 0) {
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 12) + str);
            return false;
        }
        // Works in two passes: the first sums the lengths to size the buffer, and the second
        // copies each signature at a running offset. For example, signatures of 3 and 5 bytes give
        // an 8-byte buffer, with the second starting at offset 3.
        int i = 0;
        for (Signature signature : signatureArr) {
            i += signature.toByteArray().length;
        }
        byte[] bArr = new byte[i];
        int i2 = 0;
        for (Signature signature2 : signatureArr) {
            byte[] byteArray = signature2.toByteArray();
            System.arraycopy(byteArray, 0, bArr, i2, byteArray.length);
            i2 += byteArray.length;
        }
        // Because the bytes are joined in array order, the stored value must list the signatures
        // in the same order the reader returns them.
        boolean bytesMatch = PluginSignatures.bytesMatch(bArr, decode);
        if (!bytesMatch) {
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 208) + str);
        }
        return bytesMatch;
    }
}
