/*
 * Builds and posts download-progress and install or launch notifications in response to
 * NotificationListener callbacks. Each callback gathers display data into a NotificationInfo,
 * fills a ProgressNotificationBuilder or AppNotificationBuilder with it, and wraps the resulting
 * RemoteViews in a notification. That notification goes to a main-thread Handler as a message
 * keyed by the notification id. The handler throttles posts per id, cancels notifications whose
 * task is gone, and registers a broadcast receiver on its first post. Decoded icon bitmaps are
 * shared through a static map of weak references, and DownloadCache carries params from download
 * completion to the later apk-downloaded and app-installed callbacks.
 */
package com.kwad.sdk.core.download.notify;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.DownloadCenter;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.NotificationListener;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.DownloadCache;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.service.api.ApkCacheService;
import com.kwad.sdk.utils.PendingIntents;
import com.kwad.sdk.utils.ProgressUtils;
import com.kwad.sdk.utils.ResourceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Listener whose callbacks turn download task state into notifications; the per-instance report
 * settings are the only non-static state.
 */
public final class NotificationHelper implements NotificationListener {
    /**
     * Message argument codes read by NotificationHandler. COMPLETED in arg1 forces an immediate
     * post past the throttle. COMPLETED in arg2 cancels the existing notification before
     * reposting. STATUS_CHANGED in arg2 lets a notification post even when DownloadCenter no
     * longer has the task.
     */
    private static final int EVENT_COMPLETED = 1;
    private static final int EVENT_NONE = 0;
    private static final int EVENT_STATUS_CHANGED = 2;
    /**
     * Bitmaps keyed either by drawable name or by absolute file path, in one shared map. Weak
     * references let the bitmaps be collected; a collected or recycled entry is decoded again and
     * replaced.
     */
    private static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();

    /**
     * Created lazily on the first post; a non-null value means the receiver is already registered.
     */
    private static NotificationReceiver notificationReceiver;
    /**
     * Every notification passes through this single handler, so throttling and cancelling happen
     * on the main thread.
     */
    private static final Handler mainHandler = new NotificationHandler();
    /**
     * reportEnabled and reportType are read from AdBrowseService on the first progress, status or
     * completion callback, then reused for every later call.
     */
    private boolean initialized = false;
    private boolean reportEnabled = false;
    private int reportType = 0;

    /**
     * Returns the cached bitmap while it is still reachable and not recycled; otherwise it decodes
     * the drawable found by name and caches it. A null decode result is cached too, so the next
     * call simply decodes again.
     */
    private static Bitmap loadResourceBitmap(Context context, String asset) {
        Bitmap bitmap;
        WeakReference<Bitmap> weakReference = bitmapCache.get(asset);
        Bitmap bitmap1 = null;
        if (weakReference != null) {
            bitmap = weakReference.get();
        } else {
            bitmap = null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap1 = BitmapFactory.decodeResource(ResourceUtils.getResources(context), ResourceUtils.getDrawableId(context, asset));
            bitmapCache.put(asset, new WeakReference<>(bitmap1));
            return bitmap1;
        }

        return bitmap;
    }

    /**
     * Does nothing once the static receiver exists, so repeated posts register it only once. On
     * API 33 and above it is registered with RECEIVER_NOT_EXPORTED, which keeps other apps'
     * broadcasts out.
     */
    private static void registerNotificationReceiver() {
        if (notificationReceiver != null) {
            return;
        }
        notificationReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ooO.iLiLLi1I(new byte[]{}, 148));
        intentFilter.addAction(iLiLLi1I.iLiLLi1I(new byte[]{}, 56));
        if (Build.VERSION.SDK_INT >= 33) {
            ServiceProvider.getContext().registerReceiver(notificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ServiceProvider.getContext().registerReceiver(notificationReceiver, intentFilter);
        }
    }

    /**
     * Registers the receiver before posting, so broadcasts sent from the notification can be
     * handled. On API 26 and above it creates the channel at importance 3 (default) with lights,
     * vibration, sound and badge turned off. Any exception is logged and swallowed, so a failed
     * post just leaves no notification.
     */
    private static void showNotification(int i, Notification notification) {
        registerNotificationReceiver();
        NotificationManager notificationManager = (NotificationManager) ServiceProvider.getContext()
                .getSystemService(ooO.iLiLLi1I(new byte[]{}, 110));
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(ooO.iLiLLi1I(new byte[]{}, 15), ooO.iLiLLi1I(new byte[]{}, 221), 3);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(i, notification);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Divides the byte count by 1000 twice, giving decimal megabytes as a float, then passes that
     * to a format pattern. For example, 25,300,000 bytes becomes 25.3 before formatting.
     */
    @SuppressLint({"DefaultLocale"})
    private static String formatBytes(long j) {
        return String.format(iLiLLi1I.iLiLLi1I(new byte[]{}, 242), Float.valueOf((((float) j) / 1000.0f) / 1000.0f));
    }

    /**
     * Reuses the task's DownloadParams tag and overwrites it in place when one is present;
     * otherwise it starts from a fresh instance. Size, task id and target path are always
     * refreshed from the task. A null task gives null.
     */
    private static DownloadParams buildDownloadParams(DownloadTask downloadTask) {
        if (downloadTask == null) {
            return null;
        }
        DownloadParams downloadParams;
        Object tag = downloadTask.getTag();
        if (tag instanceof DownloadParams) {
            downloadParams = (DownloadParams) tag;
        } else {
            downloadParams = new DownloadParams();
        }
        downloadParams.mAppSize = downloadTask.getSmallFileTotalBytes();
        downloadParams.mTaskId = downloadTask.getId();
        downloadParams.filePath = downloadTask.getTargetFilePath();
        return downloadParams;
    }

    /**
     * Same weak-reference caching as the resource loader, keyed by absolute path. decodeFile
     * returns null for an unreadable file, and that null is cached and returned.
     */
    private static Bitmap loadFileBitmap(File file) {
        WeakReference<Bitmap> weakReference;
        String absolutePath = file.getAbsolutePath();
        Bitmap bitmap = (!bitmapCache.containsKey(absolutePath) || (weakReference = bitmapCache.get(absolutePath)) == null) ? null : weakReference.get();
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeFile(absolutePath);
            bitmapCache.put(absolutePath, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    public static String formatSize(long j) {
        return formatBytes(j);
    }

    /**
     * Entry point that NotificationHandler uses to put a notification on screen once throttling
     * has let it through.
     */
    public static void postNotification(int i, Notification notification) {
        showNotification(i, notification);
    }

    /**
     * The argument is the key that onDownloadCompleted stored the params under. Both cache
     * entries, this key and the file path, are removed so that later callbacks don't reuse stale
     * params. The first removal happens before the context check, so it takes effect even when
     * nothing is posted. arg1 COMPLETED posts at once, and arg2 STATUS_CHANGED keeps the post even
     * though the task may already be gone from DownloadCenter.
     */
    @Override // com.kwad.sdk.NotificationListener
    public final void onAppInstalled(String str) {
        Context context = ServiceProvider.getContext();
        DownloadParams params = DownloadCache.getInstance().getParams(str);
        DownloadCache.getInstance().removeParams(str);
        if (context == null || params == null) {
            return;
        }
        DownloadCache.getInstance().removeParams(params.filePath);
        NotificationInfo createFromParams = NotificationInfo.createFromParams(params, ooO.iLiLLi1I(new byte[]{}, 160), iLiLLi1I.iLiLLi1I(new byte[]{}, 237));
        AppNotificationBuilder builder = AppNotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        updateAppNotification(context, builder, createFromParams);
        buildAndPost(context, builder.build(), false, false,
                PendingIntents.createLaunchIntent(context, params.mPkgname, params.mTaskId), params.mTaskId, EVENT_COMPLETED, EVENT_STATUS_CHANGED);
    }

    /**
     * Cancels straight through the system service, without going through the handler.
     */
    @Override // com.kwad.sdk.NotificationListener
    public final void cancelNotification(int i) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        ((NotificationManager) context.getSystemService(ooO.iLiLLi1I(new byte[]{}, 148))).cancel(i);
    }

    /**
     * Looks up the params stored under the apk's absolute path and consumes that entry. It tags
     * the ad template's install source, then posts an app notification whose tap intent installs
     * the file.
     */
    @Override // com.kwad.sdk.NotificationListener
    public final void onApkDownloaded(File file) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        DownloadParams params = DownloadCache.getInstance().getParams(file.getAbsolutePath());
        DownloadCache.getInstance().removeParams(file.getAbsolutePath());
        if (params == null) {
            return;
        }
        AdTemplate adTemplate = DownloadCache.getInstance().getAdTemplate(params.mDownloadid);
        if (adTemplate != null) {
            adTemplate.installFrom = iLiLLi1I.iLiLLi1I(new byte[]{}, 175);
        }
        NotificationInfo createFromParams = NotificationInfo.createFromParams(params, ooO.iLiLLi1I(new byte[]{}, 5), ooO.iLiLLi1I(new byte[]{}, 144));
        AppNotificationBuilder builder = AppNotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        updateAppNotification(context, builder, createFromParams);
        buildAndPost(context, builder.build(), false, false, PendingIntents.createInstallIntent(context, file, params.mTaskId, params.requestInstallPermission), params.mTaskId, EVENT_COMPLETED, EVENT_STATUS_CHANGED);
    }

    /**
     * Starts caching the icon early, so that NotificationInfo.create can find a cached file when
     * progress notifications are built. Only a DownloadParams tag with a non-empty icon key and no
     * existing cached file triggers the caching call.
     */
    @Override // com.kwad.sdk.NotificationListener
    public final void prefetchAppIcon(DownloadTask downloadTask) {
        Object tag = downloadTask.getTag();
        if (tag instanceof DownloadParams) {
            String str = ((DownloadParams) tag).mAppIcon;
            if (TextUtils.isEmpty(str)) {
                return;
            }
            File iconFile = ServiceProvider.get(ApkCacheService.class).getCachedFile(str);
            if (iconFile == null || !iconFile.exists()) {
                ServiceProvider.get(ApkCacheService.class).cacheFile(true, str, "", "");
            }
        }
    }

    /**
     * Returns early once the user's removal has been recorded on the task through the receiver.
     */
    @Override // com.kwad.sdk.NotificationListener
    public final void onDownloadProgress(DownloadTask downloadTask) {
        String status;
        Context context = ServiceProvider.getContext();
        if (context == null || downloadTask.isNotificationRemoved()) {
            return;
        }
        // One status text is used while either the received or the total byte count is zero or
        // negative, and another once both are positive.
        if (downloadTask.getSmallFileSoFarBytes() <= 0 || downloadTask.getSmallFileTotalBytes() <= 0) {
            status = ooO.iLiLLi1I(new byte[]{}, 50);
        } else {
            status = ooO.iLiLLi1I(new byte[]{}, 52);
        }
        if (!this.initialized) {
            this.initialized = true;
            this.reportEnabled = ServiceProvider.get(AdBrowseService.class).isReportEnabled();
            this.reportType = ServiceProvider.get(AdBrowseService.class).getReportType();
        }
        Logger2.d(ooO.iLiLLi1I(new byte[]{}, 160), iLiLLi1I.iLiLLi1I(new byte[]{}, 243));
        NotificationInfo createFromTask = NotificationInfo.createFromTask(downloadTask, status, null, this.reportEnabled, this.reportType);
        ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        updateProgressNotification(context, builder, createFromTask);
        // arg1 is always COMPLETED here, so every progress update skips the throttle. The
        // removeMessages call in buildAndPost still keeps only the newest update queued. A
        // completed task has its old notification cancelled before the repost.
        buildAndPost(context, builder.build(), false, true, null, downloadTask.getId(), EVENT_COMPLETED, downloadTask.isCompleted() ? EVENT_COMPLETED : EVENT_NONE);
    }

    /**
     * Posts an app notification whose tap intent installs the finished file. It returns before
     * caching anything when no builder can be created.
     */
    @Override // com.kwad.sdk.NotificationListener
    public final void onDownloadCompleted(DownloadTask downloadTask) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        DownloadParams buildDownloadParams = buildDownloadParams(downloadTask);
        if (buildDownloadParams != null) {
            AppNotificationBuilder builder = AppNotificationBuilder.create(context);
            if (builder == null) {
                return;
            }
            if (!this.initialized) {
                this.initialized = true;
                this.reportEnabled = ServiceProvider.get(AdBrowseService.class).isReportEnabled();
                this.reportType = ServiceProvider.get(AdBrowseService.class).getReportType();
            }
            Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 70), ooO.iLiLLi1I(new byte[]{}, 137));
            updateAppNotification(context, builder, NotificationInfo.createFromTask(downloadTask, ooO.iLiLLi1I(new byte[]{}, 129), iLiLLi1I.iLiLLi1I(new byte[]{}, 176), this.reportEnabled, this.reportType));
            // The same params are stored twice: under the file path for onApkDownloaded and under
            // the package name for onAppInstalled.
            DownloadCache.getInstance().putParams(downloadTask.getTargetFilePath(), buildDownloadParams);
            DownloadCache.getInstance().putParams(buildDownloadParams.mPkgname, buildDownloadParams);
            // arg2 COMPLETED cancels the progress notification with this id first, so the app
            // notification replaces it instead of updating it.
            buildAndPost(context, builder.build(), false, false,
                    PendingIntents.createInstallIntent(context, new File(downloadTask.getTargetFilePath()), buildDownloadParams.mTaskId, buildDownloadParams.requestInstallPermission), downloadTask.getId(), EVENT_COMPLETED, EVENT_COMPLETED);
        }
    }

    /**
     * The boolean flag picks arg1: true bypasses the 110 ms throttle, and false lets the handler
     * delay the post when updates come too fast.
     */
    @Override // com.kwad.sdk.NotificationListener
    public final void onDownloadStatusChanged(DownloadTask downloadTask, boolean z) {
        Context context = ServiceProvider.getContext();
        if (context == null || downloadTask.isNotificationRemoved()) {
            return;
        }
        ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        if (!this.initialized) {
            this.initialized = true;
            this.reportEnabled = ServiceProvider.get(AdBrowseService.class).isReportEnabled();
            this.reportType = ServiceProvider.get(AdBrowseService.class).getReportType();
        }
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 60), iLiLLi1I.iLiLLi1I(new byte[]{}, 52));
        updateProgressNotification(context, builder, NotificationInfo.createFromTask(downloadTask, iLiLLi1I.iLiLLi1I(new byte[]{}, 49), null, this.reportEnabled, this.reportType));
        buildAndPost(context, builder.build(), false, true, null, downloadTask.getId(), z ? EVENT_COMPLETED : EVENT_NONE, downloadTask.isCompleted() ? EVENT_COMPLETED : EVENT_NONE);
    }

    /**
     * Returns false when decoding or setting the icon throws; the caller then falls back to the
     * default drawable. The other three icon helpers follow the same pattern.
     */
    private boolean applyProgressIconFile(ProgressNotificationBuilder progressNotificationBuilder, File bitmap) {
        try {
            progressNotificationBuilder.setIcon(loadFileBitmap(bitmap));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Used as the fallback path; a failure here is logged and reported, and the notification
     * simply keeps no icon.
     */
    private boolean applyProgressIconResource(Context context, ProgressNotificationBuilder progressNotificationBuilder, String asset) {
        try {
            progressNotificationBuilder.setIcon(loadResourceBitmap(context, asset));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    private boolean applyAppIconFile(AppNotificationBuilder appNotificationBuilder, File bitmap) {
        try {
            appNotificationBuilder.setIcon(loadFileBitmap(bitmap));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    private boolean applyAppIconResource(Context context, AppNotificationBuilder appNotificationBuilder, String asset) {
        try {
            appNotificationBuilder.setIcon(loadResourceBitmap(context, asset));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * z2 adds a delete intent that broadcasts a fixed action with the notification id as an extra.
     * Priority -1 is low, and setOnlyAlertOnce stops repeated updates from alerting again. Pending
     * messages for the same id are removed first, so only the newest notification is queued: what
     * is the id, arg1 and arg2 are the event codes, and obj is the notification.
     */
    private void buildAndPost(Context context, RemoteViews viewB, boolean z, boolean z2, @Nullable PendingIntent pendingIntent, int i, int i2, int i3) {
        KsNotificationCompat.Builder custom = new KsNotificationCompat.Builder(context, iLiLLi1I.iLiLLi1I(new byte[]{}, 66));
        custom.setWhen(System.currentTimeMillis()).setOngoing(false).setAutoCancel(false).setOnlyAlertOnce(true).setPriority(-1).setContentIntent(pendingIntent).setSmallIcon(ResourceUtils.getAppIconId(context));
        applyRemoteViews(custom, viewB);

        if (z2) {
            Intent intent = new Intent(ooO.iLiLLi1I(new byte[]{}, 30));
            intent.putExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 191), i);
            custom.setDeleteIntent(PendingIntents.createBroadcastIntent(context, i, intent));
        }
        Handler handler = mainHandler;
        handler.removeMessages(i);
        handler.obtainMessage(i, i2, i3, custom.build()).sendToTarget();
    }

    /**
     * If any call in the decorated custom-style chain throws, the builder falls back to setContent
     * with the same RemoteViews.
     */
    private static void applyRemoteViews(KsNotificationCompat.Builder builder, RemoteViews remoteViews) {
        try {
            builder.setDecoratedCustomStyle().setCustomBigContentView(remoteViews).setCustomContentView(remoteViews);
        } catch (Throwable unused) {
            builder.setContent(remoteViews);
        }
    }

    /**
     * Uses the default drawable when there is no cached icon file, or when applying the file's
     * bitmap threw. The progress bar is determinate with a maximum of 100, to match the percent
     * progress.
     */
    private void updateProgressNotification(Context context, ProgressNotificationBuilder progressNotificationBuilder, NotificationInfo notificationInfo) {
        boolean applyProgressIconResource;
        progressNotificationBuilder.setName(notificationInfo.getName());
        File iconFile = notificationInfo.getIconFile();
        if (iconFile == null || !iconFile.exists()) {
            applyProgressIconResource = true;
        } else {
            applyProgressIconResource = !applyProgressIconFile(progressNotificationBuilder, iconFile);
        }
        if (applyProgressIconResource) {
            applyProgressIconResource(context, progressNotificationBuilder, NotificationInfo.getDefaultIcon());
        }
        progressNotificationBuilder.setStatus(notificationInfo.getStatus());
        progressNotificationBuilder.setSize(notificationInfo.getDownloadedText());
        progressNotificationBuilder.setPercentNum(notificationInfo.getPercentText());
        progressNotificationBuilder.setProgress(100, notificationInfo.getProgress(), false);
        progressNotificationBuilder.setControlBtnPaused(notificationInfo.isPaused());
    }

    /**
     * Same icon fallback as the progress variant, but it shows the total size and an install text
     * instead of progress.
     */
    private void updateAppNotification(Context context, AppNotificationBuilder appNotificationBuilder, NotificationInfo notificationInfo) {
        boolean applyAppIconResource;
        appNotificationBuilder.setName(notificationInfo.getName());
        File iconFile = notificationInfo.getIconFile();
        if (iconFile == null || !iconFile.exists()) {
            applyAppIconResource = true;
        } else {
            applyAppIconResource = !applyAppIconFile(appNotificationBuilder, iconFile);
        }
        if (applyAppIconResource) {
            applyAppIconResource(context, appNotificationBuilder, NotificationInfo.getDefaultIcon());
        }
        appNotificationBuilder.setStatus(notificationInfo.getStatus());
        appNotificationBuilder.setSize(notificationInfo.getTotalSize());
        appNotificationBuilder.setInstallText(notificationInfo.getInstallText());
    }

    /**
     * Plain holder for the display values. createFromTask fills in progress data; createFromParams
     * sets only name, icon, status, total size and install text, leaving progress at 0, paused
     * false and downloadedText null.
     */
    public static final class NotificationInfo {
        /**
         * Drawable name used whenever no cached icon file is available or it fails to load.
         */
        private static String defaultIconKey = iLiLLi1I.iLiLLi1I(new byte[]{}, 188);
        private String downloadedText;
        private String totalSizeText;
        private String installText;
        private String statusText;
        private String name;
        private int progress;
        private File iconFile = null;
        private boolean paused = false;

        private NotificationInfo() {
        }

        public static String getDefaultIcon() {
            return defaultIconKey;
        }

        /**
         * Name and icon are filled only when the task's tag is DownloadParams; otherwise the name
         * stays null, which getName turns into an empty string.
         */
        private static NotificationInfo create(DownloadTask downloadTask, String str, String str2, boolean z, int reportType) {
            NotificationInfo notificationInfo = new NotificationInfo();
            Object tag = downloadTask.getTag();
            if (tag instanceof DownloadParams) {
                DownloadParams downloadParams = (DownloadParams) tag;
                File iconFile = ServiceProvider.get(ApkCacheService.class).getCachedFile(downloadParams.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    notificationInfo.iconFile = iconFile;
                }
                notificationInfo.name = downloadParams.mAppName;
            }
            notificationInfo.paused = downloadTask.isPaused();
            notificationInfo.statusText = str;
            notificationInfo.installText = str2;
            notificationInfo.totalSizeText = NotificationHelper.formatSize(downloadTask.getSmallFileTotalBytes());
            notificationInfo.progress = ProgressUtils.calculateProgress(downloadTask.getSmallFileSoFarBytes(), downloadTask.getSmallFileTotalBytes(), z, reportType);
            // The downloaded amount is derived from the percent rather than from the received
            // bytes, so the two texts agree. For example, total 50,000,000 bytes at progress 40
            // gives ratio 0.4, so 20,000,000 bytes is formatted, then a separator, then the
            // formatted total.
            double ratio = notificationInfo.progress * 1.0 / 100.0;
            notificationInfo.downloadedText = NotificationHelper.formatSize((long) (downloadTask.getSmallFileTotalBytes() * ratio)) + iLiLLi1I.iLiLLi1I(new byte[]{}, 129) + NotificationHelper.formatSize(downloadTask.getSmallFileTotalBytes());
            return notificationInfo;
        }

        public static NotificationInfo createFromTask(DownloadTask downloadTask, String str, String str2, boolean z, int reportType) {
            return create(downloadTask, str, str2, z, reportType);
        }

        public final String getDownloadedText() {
            return this.downloadedText;
        }

        public final String getTotalSize() {
            return this.totalSizeText;
        }

        public final String getStatus() {
            return this.statusText;
        }

        public final File getIconFile() {
            return this.iconFile;
        }

        /**
         * Puts the integer progress after a fixed prefix; a helper call produces the final text.
         */
        public final String getPercentText() {
            StringBuilder sb = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 231));
            sb.append(this.progress);
            return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{37}, 152, sb);
        }

        public final String getInstallText() {
            return this.installText;
        }

        /**
         * Never returns null, so builders can set the name directly.
         */
        public final String getName() {
            String str = this.name;
            return str == null ? "" : str;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final boolean isPaused() {
            return this.paused;
        }

        public static NotificationInfo createFromParams(DownloadParams downloadParams, String str, String str2) {
            return buildFromParams(downloadParams, str, str2);
        }

        /**
         * Used once only DownloadParams remain. The cache lookup is skipped when the icon key is
         * empty.
         */
        private static NotificationInfo buildFromParams(DownloadParams downloadParams, String str, String str2) {
            NotificationInfo notificationInfo = new NotificationInfo();
            notificationInfo.name = downloadParams.mAppName;
            if (!TextUtils.isEmpty(downloadParams.mAppIcon)) {
                File iconFile = ServiceProvider.get(ApkCacheService.class).getCachedFile(downloadParams.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    notificationInfo.iconFile = iconFile;
                }
            }
            notificationInfo.statusText = str;
            notificationInfo.totalSizeText = NotificationHelper.formatSize(downloadParams.mAppSize);
            notificationInfo.installText = str2;
            return notificationInfo;
        }
    }

    // Posts notifications on the main thread, throttling updates per notification id.
    public static final class NotificationHandler extends Handler {
        /**
         * Milliseconds that must pass between two posts for the same id, unless arg1 forces the
         * post.
         */
        private static final long MIN_NOTIFY_INTERVAL = 110;
        /**
         * Time of the last post for each notification id; it is read to work out the delay for
         * throttled messages.
         */
        private final SparseArray<Long> lastNotifyTimes = new SparseArray<>();

        /**
         * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent
         * the message.
         */
        public NotificationHandler() {
            super(Looper.getMainLooper());
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            int i = message.what;
            boolean z = false;
            boolean z2 = message.arg1 == EVENT_COMPLETED;
            int i2 = message.arg2;
            boolean z3 = i2 == EVENT_COMPLETED;
            if (i2 == EVENT_STATUS_CHANGED) {
                z = true;
            }
            Long l = this.lastNotifyTimes.get(i);
            // A null notification manager drops the message without rescheduling it.
            NotificationManager notificationManager = (NotificationManager) DownloadCenter.getInstance().getContext().getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 35));
            if (notificationManager == null) {
                return;
            }
            if (DownloadCenter.getInstance().getTask(i) == null && !z) {
                removeMessages(i);
                notificationManager.cancel(i);
            } else if (z2 || l == null || System.currentTimeMillis() - l.longValue() >= MIN_NOTIFY_INTERVAL) {
                if (z3) {
                    notificationManager.cancel(i);
                }
                NotificationHelper.postNotification(i, (Notification) message.obj);
                this.lastNotifyTimes.put(i, System.currentTimeMillis());
            } else {
                // A copy is needed because the looper recycles the original message after
                // dispatch. The copy keeps the same id, so a newer buildAndPost call removes it in
                // favour of fresher content.
                sendMessageDelayed(Message.obtain(message), (MIN_NOTIFY_INTERVAL + l.longValue()) - System.currentTimeMillis());
            }
        }
    }

    /**
     * Handles two broadcast actions: one cancels the download task in DownloadCenter, and the
     * other flags the task's notification as removed so that progress and status callbacks stop
     * posting.
     */
    public static final class NotificationReceiver extends BroadcastReceiver {
        private static void cancelDownload(@NonNull Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }
            DownloadCenter.getInstance().cancelTask(task.getId());
        }

        private static void dismissNotification(@NonNull Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }
            task.setNotificationRemoved(true);
        }

        @Nullable
        private static DownloadTask getTaskFromIntent(Intent intent) {
            // The id is read with a default of 0, and 0 counts as "no id". A non-zero id can still
            // find no task, which also gives null.
            int i = intent.getExtras().getInt(ooO.iLiLLi1I(new byte[]{}, 236), 0);
            if (i == 0) {
                return null;
            }
            return DownloadCenter.getInstance().getTask(i);
        }

        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            // Both intent and extras must be non-null, because getTaskFromIntent reads the extras
            // without checking them.
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            String action = intent.getAction();
            if (iLiLLi1I.iLiLLi1I(new byte[]{}, 232).equals(action)) {
                cancelDownload(intent);
            } else if (ooO.iLiLLi1I(new byte[]{}, 118).equals(action)) {
                dismissNotification(intent);
            }
        }
    }
}
