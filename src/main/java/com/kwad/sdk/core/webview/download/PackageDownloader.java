/*
 * Starts a download of a hybrid package to its local path, relays the outcome to a
 * DownloadCallback, and sends start and failure reports through LoadReporter.
 */
package com.kwad.sdk.core.webview.download;

import strings.runtime.decode.table.core.StringTable;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.context.SdkContextHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.g.download.ApkDownloadInfo;

public final class PackageDownloader {

    /**
     * onStart runs before the start time is stored, and reportHybridLoad runs right after it, so
     * the interval in that first report covers only the few milliseconds in between.
     */
    public static void download(ApkDownloadInfo info, @NonNull DownloadCallback callback) {
        Logger2.d(StringTable.decode(new byte[]{}, 195), StringTable.decode(new byte[]{}, 218) + info.packageUrl);
        callback.onStart(info);
        // 本地资源下载时间
        info.setFileSize(System.currentTimeMillis());
        // 开始下载
        LoadReporter.reportHybridLoad(info, 1);
        r.ac(SdkContextHelper.getApplication2());
        r.wV();
        r.ba(info.packageUrl)
                .f(info)
                .aY(info.localPath) // 下载存放地址
                .bd(true)
                .a(new m() {
                    @Override
                    public final void c(a_2 task) {
                        super.c(task);
                        // A value of -3 from vW leads to onCancel with no failure report; any
                        // other value is treated as an error and sent, after a decoded prefix, as
                        // the failure reason.
                        if (task.vW() == -3) {
                            callback.onCancel(info);
                        } else {
                            callback.onError(info);
                            LoadReporter.reportHybridFailure(info, 0, 1,
                                    StringTable.decode(new byte[]{}, 56) + task.vW());
                        }
                    }

                    @Override
                    public final void a(a_2 task, Throwable e) {
                        super.a(task, e);
                        LoadReporter.reportHybridFailure(info, 0, 1, e.getMessage());
                        // Here the callback receives the object returned by task.getTag(), cast to
                        // ApkDownloadInfo, rather than info directly.
                        callback.onError((ApkDownloadInfo) task.getTag());
                    }
                })
                .start();
    }

    /**
     * onStart is called synchronously inside download; onError and onCancel come from the
     * overridden methods c and a.
     */
    public interface DownloadCallback {

        void onError(ApkDownloadInfo apkDownloadInfo);

        void onStart(ApkDownloadInfo apkDownloadInfo);

        void onCancel(ApkDownloadInfo apkDownloadInfo);
    }

}
