package com.kwad.sdk.core.download.launch;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;

import java.util.List;

/**
 * DeepLink 启动工具。
 *
 * <p>使用 {@link LaunchCallback} 获得启动过程各阶段的回调：
 * <ul>
 *     <li>{@link LaunchCallback#onPreStart()} — 解析 deepLink 之前调用</li>
 *     <li>{@link LaunchCallback#canFallback()} — 没有可处理该 Intent 的 Activity 时，
 *         询问调用方是否仍然启动</li>
 *     <li>{@link LaunchCallback#onPrepareFallback()} — 没有可处理该 Intent 的 Activity 时，
 *         在询问 {@link LaunchCallback#canFallback()} 之前调用</li>
 *     <li>{@link LaunchCallback#onStart()} — 即将调用 {@code startActivity} 时调用</li>
 *     <li>{@link LaunchCallback#onSuccess()} — 启动成功后调用</li>
 *     <li>{@link LaunchCallback#onError(Throwable)} — 启动异常后调用</li>
 * </ul>
 *
 * <p>返回值：{@code 1} 成功、{@code -1} 异常、{@code 0} 未执行或未启动。
 *
 * <p>若调用方不关心回调，可使用
 * {@link #launchQuietly(Context, String)} 入口。
 */
public final class DeepLinkLauncher {

    /**
     * 无回调版本，供仅关心「是否成功启动」的调用方使用。
     */
    public static int launchQuietly(Context context, String deepLink) {
        return launch(context, deepLink, new NoOpLaunchCallback());
    }

    /**
     * 启动 deepLink。
     *
     * @return 1 成功 · -1 异常 · 0 未执行或未启动
     */
    public static int launch(Context context, String deepLink, @NonNull LaunchCallback callback) {
        if (TextUtils.isEmpty(deepLink) || context == null) {
            return 0;
        }
        try {
            callback.onPreStart();
            Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 174), ooO.iLiLLi1I(new byte[]{}, 255) + deepLink);
            Uri parsedUri = Uri.parse(deepLink);
            final AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
            int intentFlags = -1;
            if (adBrowseService != null) {
                intentFlags = adBrowseService.getIntentFlags(parsedUri.getScheme());
            }

            Intent schemeIntent = new Intent();
            schemeIntent.setAction(ooO.iLiLLi1I(new byte[]{}, 88));
            schemeIntent.setData(parsedUri);

            Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 131), iLiLLi1I.iLiLLi1I(new byte[]{}, 212) + intentFlags);
            if (intentFlags > 0) {
                schemeIntent.setFlags(intentFlags);
            } else {
                schemeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(schemeIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfoList != null && resolveInfoList.size() > 0) {
                callback.onStart();
                context.startActivity(schemeIntent);
                callback.onSuccess();
                return 1;
            }
            // 没有可处理该 Intent 的 Activity：由回调决定是否仍然启动
            callback.onPrepareFallback();
            if (callback.canFallback()) {
                callback.onStart();
                context.startActivity(schemeIntent);
                callback.onSuccess();
                return 1;
            }
        } catch (Throwable e) {
            callback.onError(e);
            return -1;
        }
        return 0;
    }

    /**
     * 启动生命周期回调。
     */
    public interface LaunchCallback {
        /**
         * 解析 deepLink 之前调用。
         */
        void onPreStart();

        /**
         * 没有可处理该 Intent 的 Activity 时被调用，
         * 返回 {@code true} 表示仍然启动。
         */
        boolean canFallback();

        /**
         * 没有可处理该 Intent 的 Activity 时，在 {@link #canFallback()} 之前调用。
         */
        void onPrepareFallback();

        /**
         * 即将调用 {@code startActivity} 前调用。
         */
        void onStart();

        /**
         * 启动成功后调用。
         */
        void onSuccess();

        /**
         * 启动过程中抛出异常时调用。
         */
        void onError(Throwable throwable);
    }

    public static class NoOpLaunchCallback implements LaunchCallback {
        @Override
        public final void onPreStart() {
        }

        @Override
        public final boolean canFallback() {
            return false;
        }

        @Override
        public final void onPrepareFallback() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Throwable throwable) {
        }
    }
}
