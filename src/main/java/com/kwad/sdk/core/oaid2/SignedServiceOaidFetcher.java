/*
 * Obtains an identifier by binding to an explicitly named service component with an action. It
 * then calls getSerID on a SerialIdServiceProxy, passing this app's package name, a hex digest of
 * its first signing certificate and a third string argument. The binder reaches the waiting caller
 * through a one-slot queue filled by the ServiceConnection. The connection is unbound in finally,
 * and failures return "".
 */
package com.kwad.sdk.core.oaid2;

import stringguard.runtime.shared.codec.bytes.ByteArrayStringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import com.textcodec.runtime.support.StringDecoder;
import com.kwad.sdk.utils.PackageInfoUtils;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

public final class SignedServiceOaidFetcher {
    /**
     * One-slot queue that hands the connected binder to the thread blocked in getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
    private Context mContext;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (InterruptedException unused) {
            }
        }

        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public SignedServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    // Hex digest of the app's first signing certificate
    private String getSignatureHash() {
        // Stays null if package info is missing, carries no signatures, or hashing throws, and the
        // caller forwards that null as-is.
        String str = null;
        try {
            // 64 is PackageManager.GET_SIGNATURES, which is required for packageInfo.signatures to
            // be populated.
            PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(mContext, mContext.getPackageName(), 64);
            if (packageInfo == null) {
                return null;
            }
            Signature[] signatureArr = packageInfo.signatures;
            if (signatureArr != null && signatureArr.length > 0) {
                // Only the first certificate is hashed, even when several are present.
                byte[] byteArray = signatureArr[0].toByteArray();
                MessageDigest digest = MessageDigest.getInstance(ByteArrayStringDecoder.decode(new byte[]{}, 8));
                byte[] digest2 = digest.digest(byteArray);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest2) {
                    // OR-ing in 256 forces three hex digits, and dropping the first leaves two per
                    // byte with any leading zero kept: byte -1 gives 511 "1ff" → "ff", and byte 10
                    // gives 266 "10a" → "0a".
                    sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                }
                str = sb.toString();
            }
        } catch (Exception unused) {
        }
        return str;
    }

    public static LinkedBlockingQueue getBinderQueue(SignedServiceOaidFetcher signedServiceOaidFetcher) {
        return signedServiceOaidFetcher.binderQueue;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, 179), ByteArrayStringDecoder.decode(new byte[]{}, 15)));
            intent.setAction(ByteArrayStringDecoder.decode(new byte[]{}, 124));
            // If binding fails, the take is skipped and "" is returned immediately.
            boolean bindService = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 131));
            sb.append(bindService);
            if (bindService) {
                try {
                    // Blocks until the service connection delivers its binder
                    str = new com.kwad.sdk.core.oaid3.SerialIdService.SerialIdServiceProxy(binderQueue.take()).getSerID(mContext.getPackageName(), getSignatureHash(), StringDecoder.decode(new byte[]{}, 203));
                    new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 88)).append(str);
                } catch (Exception unused) {
                } finally {
                    // Unbind always follows a successful bind, whether getSerID returned or threw.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception unused2) {
        }
        return str;
    }
}
