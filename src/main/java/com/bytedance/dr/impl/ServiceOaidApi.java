/*
 * Gets an identifier from the service of a separate installed app, and falls back to another
 * OaidApi when that app does not qualify. packageVersionCheck looks up a fixed package and accepts
 * a version code of at least 1. support, getName and getOaid each consult this check and delegate
 * to fallbackApi when it fails. When the app qualifies, getOaid binds to a fixed component through
 * ServiceConnector, and the inner ServiceConnection sends the caller's package name, a digest of
 * its signing certificate and a constant request parameter in one raw binder transaction.
 */
package com.bytedance.dr.impl;

import app.StringDecoder.app.PlaceholderStub.StringDecoder.ByteArrayStringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.text.codec.runtime.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ArgTask;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.bdtracker.StringUtil;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IMonitorService;

import java.security.MessageDigest;

/**
 * 通过独立apk服务获取oaid。
 */
public final class ServiceOaidApi implements OaidApi {

    /**
     * When null, support and getOaid use only the service path and never delegate.
     */
    public final OaidApi fallbackApi;

    public ServiceOaidApi(OaidApi reflectionApi) {
        fallbackApi = reflectionApi;
    }

    /**
     * args[0] must be the Context. For example, an installed version code of 1 passes, while a
     * missing package logs a warning and returns false.
     */
    public ArgTask<Boolean> packageVersionCheck = new ArgTask<Boolean>() {
        @Override
        public Boolean run(Object[] args) {
            String packageName = StringDecoder.decode(new byte[]{}, 52);
            try {
                Context context = (Context) args[0];
                PackageInfo packageInfo = PackageUtils.getPackageInfo(context, packageName, 0);
                if (null != packageInfo) {
                    long versionCode;
                    // From API 28, getLongVersionCode is read; older releases only expose the int
                    // versionCode field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        versionCode = packageInfo.getLongVersionCode();
                    } else {
                        versionCode = packageInfo.versionCode;
                    }
                    LoggerImpl.global().debug(ByteArrayStringDecoder.decode(new byte[]{}, 50) + versionCode);
                    return versionCode >= 1l;
                }

                LoggerImpl.global().warn(ByteArrayStringDecoder.decode(new byte[]{}, 109));
            } catch (Throwable e) {
                // Exceptions, including a failed cast of args[0], are logged with the package name
                // and make the check return false.
                LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 120), e, packageName);
            }
            return false;
        }
    };

    @Override
    public boolean support(Context context) {
        if (context == null)
            return false;
        Boolean available = packageVersionCheck.execute(context);
        LoggerImpl.global().debug(ByteArrayStringDecoder.decode(new byte[]{}, 89) + available);
        // The fallback's answer replaces this one. fallbackApi.support runs twice, once for the
        // log line and once for the return value, so any work it does is repeated.
        if (fallbackApi != null && !available) {
            LoggerImpl.global().debug(StringUtil.builder(StringDecoder.decode(new byte[]{}, 105)).append(fallbackApi.support(context)).toString());
            return fallbackApi.support(context);
        }
        return available;
    }

    @Override
    public String getName() {
        // The reported name matches the path getOaid takes: this API's own name when there is no
        // fallback or the check passes, otherwise the fallback's name.
        if ((fallbackApi == null) || packageVersionCheck.execute()) {
            return StringDecoder.decode(new byte[]{}, 170);
        }
        return fallbackApi.getName();
    }

    /**
     * Keeps the caller's Context and the start time, so that call can compute the signing hash and
     * log how long it has been since getOaid began.
     */
    private class ServiceConnection implements ServiceConnector.ConnectionCallback<IMonitorService, String> {

        private final Context context;
        private final long startTime;

        ServiceConnection(Context context, long startTime) {
            this.context = context;
            this.startTime = startTime;
        }

        @Override
        public IMonitorService convert(IBinder service) {
            return IMonitorService.Stub.asInterface(service);
        }

        @Override
        public String call(IMonitorService aidl) throws RemoteException {
            String result = null;

            // The transaction is sent only with a non-null proxy and a non-empty signing hash;
            // otherwise the result stays null.
            if (aidl != null) {
                String signingHash = getSigningHash(context);
                LoggerImpl.global().debug(StringUtil.concat(StringDecoder.decode(new byte[]{}, 167), signingHash));
                if (!TextUtils.isEmpty(signingHash)) {
                    final String packageName = context.getPackageName();
                    LoggerImpl.global().debug(StringUtil.builder(StringDecoder.decode(new byte[]{}, 242)).append(System.currentTimeMillis() - startTime).toString());
                    final String requestParam = StringDecoder.decode(new byte[]{}, 69);
                    // The cast exposes mRemote, so the request parcel is written by hand instead
                    // of going through a generated proxy method.
                    IMonitorService.Stub.Proxy proxy = (IMonitorService.Stub.Proxy) aidl;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The interface token, package name, hash and request parameter must be
                        // written in the order the remote side reads them. Code 1 selects the
                        // remote method, and flags 0 make this a synchronous two-way call.
                        data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 230));
                        data.writeString(packageName);
                        data.writeString(signingHash);
                        data.writeString(requestParam);
                        proxy.mRemote.transact(1, data, reply, 0);
                        // readException rethrows any exception the service wrote into the reply
                        // before the string is read, so a remote failure is not read as an
                        // identifier.
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        // The finally block recycles both parcels even when transact or
                        // readException throws, so neither parcel is leaked back to the pool
                        // unreleased.
                        reply.recycle();
                        data.recycle();
                    }
                }
            }
            return result;
        }
    }

    @Override
    public Result getOaid(@NonNull Context context) {
        // Uses the same check as support, so a missing or unqualified app sends the request
        // straight to the fallback.
        if (fallbackApi != null && !packageVersionCheck.execute()) {
            return fallbackApi.getOaid(context);
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                ByteArrayStringDecoder.decode(new byte[]{}, 0),
                StringDecoder.decode(new byte[]{}, 85)));
        intent.setAction(StringDecoder.decode(new byte[]{}, 111));

        // This timestamp is passed to the connection callback, which logs the elapsed time once
        // the service is connected.
        final long t1 = System.currentTimeMillis();
        LoggerImpl.global().debug(ByteArrayStringDecoder.decode(new byte[]{}, 96));

        ServiceConnector<IMonitorService, String> connector = new ServiceConnector<>(context, intent, new ServiceConnection(context, t1));
        // The oaid is whatever ServiceConnection.call returned through connect; it is null when
        // there was no proxy or no signing hash.
        final String oaid = connector.connect();

        Result result = new Result();
        result.oaid = oaid;

        return result;
    }

    /**
     * @return 签名摘要的十六进制小写字符串，获取失败时为null
     */
    public final String getSigningHash(Context context) {
        // Hashes only the first signature in the array. For example, a 32-byte digest becomes a
        // string of 64 lowercase hex characters.
        Signature[] signatures = null;
        try {
            PackageInfo pkgInfo = PackageUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);

            if (null != pkgInfo) {
                signatures = pkgInfo.signatures;
            }
        } catch (Throwable e) {
            LoggerImpl.global().error(1, ByteArrayStringDecoder.decode(new byte[]{}, 144), e);
        }
        if (null != signatures && signatures.length > 0) {
            byte[] sourceBytes = signatures[0].toByteArray();
            MessageDigest md;
            try {
                md = MessageDigest.getInstance(ByteArrayStringDecoder.decode(new byte[]{}, 244));
                if (null != md) {
                    byte[] signatureByte = md.digest(sourceBytes);
                    StringBuilder signatureHash = new StringBuilder();
                    // 将每个字节转成两位十六进制字符串
                    for (byte b : signatureByte) {
                        // OR-ing with 0x100 forces three hex digits, so the leading zero is kept.
                        // For example, b = 10 gives 0x10A, "10a", then "0a"; b = -1 gives 0x1FF,
                        // "1ff", then "ff".
                        signatureHash.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
                    }
                    return signatureHash.toString();
                }
            } catch (Throwable e) {
                LoggerImpl.global().error(1, ByteArrayStringDecoder.decode(new byte[]{}, 244), e);
            }
        }
        // Returns null when the package info, the signatures or the digest could not be obtained.
        return null;
    }

}
