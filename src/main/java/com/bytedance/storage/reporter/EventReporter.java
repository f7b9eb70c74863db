/*
 * Sends JSON events to a report URL built from the configured network host, through a process-wide
 * singleton that keeps a context for the cache directory. send writes the event to a cache file,
 * uploads it, and deletes the file only after a successful upload. buildPayload only writes the
 * file and returns the save result.
 */
package com.bytedance.storage.reporter;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.core.monitor.AppState;
import com.bytedance.deviceinfo.CacheDirectories;
import com.bytedance.deviceinfo.FileUtils;
import com.textcodec.runtime.decode.TextDecoder;

import org.json.JSONObject;

public class EventReporter {
    @SuppressLint("StaticFieldLeak")
    private volatile static EventReporter instance;

    private volatile Context context;

    private EventReporter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Created on first call from AppState's application context.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter(AppState.getAppContext());
        }
        return instance;
    }

    /**
     * Saves the event to a file, uploads it and deletes the saved file once the upload succeeds.
     */
    public void send(JSONObject ev) {
        if (ev != null && ev.length() > 0) {
            try {
                String reportUrl = Uploader.buildReportUrl(AppState.getNetworkConfig().getHost());
                // Saving before the upload keeps a copy on disk if the upload fails or throws.
                String cacheFile = FileUtils.saveJsonRecord(CacheDirectories.getCacheDirectory(context), CacheDirectories.generateTempFileName(), reportUrl, ev, Uploader.getUploadOption());
                // The field is added after the save returns and goes into the uploaded body.
                ev.put(StringDecoder.decode(new byte[]{}, 167), TextDecoder.decode(new byte[]{}, 201));
                if (Uploader.upload(reportUrl, ev.toString()).isSuccess()) {
                    FileUtils.deleteFile(cacheFile);
                }
            } catch (Throwable e) {
            }
        }
    }

    @Nullable
    public String buildPayload(JSONObject ev) {
        if (ev != null && ev.length() > 0) {
            try {
                String reportUrl = Uploader.buildReportUrl(AppState.getNetworkConfig().getHost());
                // Uses the cache file name and cache option, not the temp name and upload option
                // that send uses, and uploads nothing.
                return FileUtils.saveJsonRecord(CacheDirectories.getCacheDirectory(context), CacheDirectories.generateCacheFileName(), reportUrl, ev, Uploader.getCacheOption());
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }
}
