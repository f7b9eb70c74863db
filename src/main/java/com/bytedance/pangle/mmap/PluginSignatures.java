/*
 * Holds a set of APK signing signatures with a mode value, an optional signature history,
 * capability flags and the public keys taken from the signatures. The four-argument constructor
 * derives the keys through getPublicKeys and then delegates to the five-argument one, which only
 * stores its arguments. Equality compares signatures with signaturesMatch, which checks count and
 * containment rather than position, while history and capabilities are compared element by
 * element. bytesMatch is a standalone helper that SignatureVerifier uses to compare raw
 * concatenated signature bytes.
 */
package com.bytedance.pangle.mmap;

import android.content.pm.Signature;
import android.util.ArraySet;

import androidx.annotation.Nullable;

import com.textcodec.core.util.StringDecoder;
import com.bytedance.pangle.util.SignatureArrays;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Arrays;

public final class PluginSignatures {
    /**
     * Shared instance whose arrays and key set are all null and whose mode is 0.
     */
    public static final PluginSignatures EMPTY = new PluginSignatures(null, 0, null, null, null);
    @Nullable
    public final int[] capabilities;
    public final int mode;
    @Nullable
    public final Signature[] signatureHistory;
    @Nullable
    public final Signature[] signatures;
    @Nullable
    public final ArraySet<PublicKey> publicKeys;

    // Collects the public keys of the signatures through a reflectively looked-up accessor.
    public static ArraySet<PublicKey> getPublicKeys(Signature[] signatureArr) throws CertificateException {
        // The set is sized to the signature count, but it can end up smaller or empty. A signature
        // is skipped whenever the accessor lookup or its invocation fails, and equal keys are
        // stored only once.
        ArraySet<PublicKey> arraySet = new ArraySet<>(signatureArr.length);
        for (int i = 0; i < signatureArr.length; i++) {
            Method method = null;
            try {
                // The lookup is repeated for each signature. If the method is missing, the failure
                // is reported and that signature contributes no key.
                method = Signature.class.getMethod(StringDecoder.decode(new byte[]{}, 120));
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                ErrorReporter.report(e);
            }
            if (method != null && method.isAccessible()) {
                // Every failure of the reflective call is reported and swallowed, so the loop goes
                // on and the method returns whatever keys it collected.
                try {
                    arraySet.add((PublicKey) method.invoke(signatureArr[i]));
                } catch (IllegalAccessException e2) {
                    ErrorReporter.report(e2);
                } catch (InvocationTargetException e3) {
                    ErrorReporter.report(e3);
                } catch (Exception e4) {
                    ErrorReporter.report(e4);
                }
            }
        }
        return arraySet;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginSignatures)) {
            return false;
        }
        PluginSignatures pluginSignatures = (PluginSignatures) obj;
        if (this.mode != pluginSignatures.mode) {
            return false;
        }
        // Signatures are compared by count and by containment in both directions, not by position.
        if (!signaturesMatch(this.signatures, pluginSignatures.signatures)) {
            return false;
        }
        // A null key set equals only another null key set; otherwise ArraySet equality decides.
        ArraySet<PublicKey> arraySet2 = this.publicKeys;
        if (arraySet2 != null) {
            if (!arraySet2.equals(pluginSignatures.publicKeys)) {
                return false;
            }
        } else if (pluginSignatures.publicKeys != null) {
            return false;
        }
        if (!Arrays.equals(this.signatureHistory, pluginSignatures.signatureHistory)) {
            return false;
        }
        return Arrays.equals(this.capabilities, pluginSignatures.capabilities);
    }

    @Override
    public int hashCode() {
        ArraySet<PublicKey> arraySet = this.publicKeys;
        // Combines the same five fields that equals checks, using the usual multiplier of 31; a
        // null key set contributes 0.
        int hashCode = (((Arrays.hashCode(this.signatures) * 31) + this.mode) * 31) + (arraySet != null ? arraySet.hashCode() : 0);
        return (((hashCode * 31) + Arrays.hashCode(this.signatureHistory)) * 31) + Arrays.hashCode(this.capabilities);
    }

    public PluginSignatures(Signature[] signatureArr, int i) throws CertificateException {
        // History and capabilities are left null, but the delegated constructor still extracts the
        // public keys from signatureArr.
        this(signatureArr, i, null, null);
    }

    public PluginSignatures(Signature[] signatureArr, int i, ArraySet<PublicKey> arraySet, Signature[] signatureArr2, int[] iArr) {
        this.signatures = signatureArr;
        this.mode = i;
        this.publicKeys = arraySet;
        this.signatureHistory = signatureArr2;
        this.capabilities = iArr;
    }

    public PluginSignatures(Signature[] signatureArr, int i, Signature[] signatureArr2, int[] iArr) throws CertificateException {
        this(signatureArr, i, getPublicKeys(signatureArr), signatureArr2, iArr);
    }

    public static boolean signaturesMatch(Signature[] signatureArr, Signature[] signatureArr2) {
        // The length check runs first, so arrays of different sizes are rejected before either
        // containment scan.
        return signatureArr.length == signatureArr2.length && SignatureArrays.containsAll(signatureArr, signatureArr2) && SignatureArrays.containsAll(signatureArr2, signatureArr);
    }

    public static boolean bytesMatch(byte[] bArr, byte[] bArr2) {
        // For example, {1,2} against {1,2,0} fails on length, and {1,2} against {1,3} fails at
        // index 1.
        if (bArr.length != bArr2.length) {
            return false;
        }
        for (int i = 0; i < bArr.length; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }
}
