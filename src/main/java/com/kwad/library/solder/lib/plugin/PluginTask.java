/*
 * Holds the state of one plugin's load or download attempt, built from a PluginInfo. State changes
 * and errors are appended to a text log, and cancelling sets state 0. retry resets the state and
 * the cached candidates and counts attempts against maxRetryCount. getCandidates scans the
 * plugin's directory through the attached PluginEnvironment, deletes versions that differ or fail
 * validation, and notes an upgrade when another version was present.
 */
package com.kwad.library.solder.lib.plugin;

import app.util.text.codec.bytes.StringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.message.MessageHelper;
import com.kwad.library.solder.lib.model.PluginCandidate;
import com.kwad.library.solder.lib.model.PluginInfo;
import com.kwad.library.solder.lib.ext.PluginListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 负责单个插件类型的处理
 */
public abstract class PluginTask<P extends Plugin2> {

    /**
     * -1 is the initial and post-retry state and 0 means cancelled; other values come from
     * callers.
     */
    public int mState = -1;
    public String pluginName;
    /**
     * Stays 0 unless a positive value is set, in which case the first retry() returns false.
     */
    public int maxRetryCount;
    public int retryCount = 0;
    private final byte[] stateLock = new byte[0];
    /**
     * Starts with the initial state -1; each setState and each non-empty error message is
     * appended.
     */
    public StringBuffer log = new StringBuffer(String.valueOf(-1));
    public PluginInfo pluginInfo;
    public boolean signed;

    public String primaryPath;
    public String fallbackPath;
    public String mVersion;
    public String signature;
    public String mDownloadUrl;
    public Throwable error;
    public boolean finished;
    public P plugin;
    public PluginListener2 listener;
    /**
     * Must be set before getCandidates scans a non-empty name and version, since the scan
     * dereferences it.
     */
    public PluginEnvironment downloader;
    public long lastModified;
    public List<PluginCandidate> candidates;
    public String sourceKey;
    /**
     * Set when a directory other than the current version is found; retry does not reset it.
     */
    private boolean upgrade;

    /**
     * Only a directory named exactly like the current version is kept, and directory names are
     * unique, so the result holds at most one candidate. Example: current 2.1 with directories 2.0
     * and a valid 2.1 deletes 2.0, sets upgrade and returns [2.1]; a 2.1 that fails isVersionValid
     * is deleted without setting upgrade.
     */
    private List<PluginCandidate> scanCandidates(String pluginName, String version, String sourceKey) {
        List<PluginCandidate> result = new ArrayList<>();
        // An empty name or version yields an empty list without touching the disk.
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(version)) {
            return result;
        }
        String basePath = downloader.getDownloader().getPluginDir(pluginName);
        File file = new File(basePath);
        if (!file.exists()) {
            return result;
        }
        String[] subVers = file.list();
        // File.list returns null when the path is not a readable directory.
        if (subVers == null || subVers.length == 0) {
            return result;
        }

        // 只保留与当前版本一致且校验通过的目录，其余删除
        for (String ver : subVers) {
            if (TextUtils.isEmpty(ver) || TextUtils.isEmpty(version) || !version.equals(ver)) {
                upgrade = true;
                downloader.getDownloader().deleteVersion(pluginName, ver);
                continue;
            }
            boolean isValid = downloader.getDownloader().isVersionValid(pluginName, ver, sourceKey);
            if (!isValid) {
                downloader.getDownloader().deleteVersion(pluginName, ver);
                continue;
            }
            PluginCandidate candidate = new PluginCandidate();
            candidate.pluginName = pluginName;
            candidate.version = ver;
            candidate.valid = true;
            result.add(candidate);
        }
        Collections.sort(result, (a, b) -> a.version.compareTo(b.version));
        return result;
    }

    /**
     * info must be non-null, since its fields are read directly.
     */
    public PluginTask(PluginInfo info) {
        this.pluginInfo = info;
        this.pluginName = info.pluginName;
        this.mVersion = info.version;
        this.sourceKey = info.sourceKey;
        this.signed = info.signed;
        this.signature = info.signature;
        this.lastModified = info.lastModified;
        this.mDownloadUrl = info.downloadUrl;
    }

    public final PluginTask setDownloader(PluginEnvironment downloader) {
        this.downloader = downloader;
        return this;
    }

    public final void setVersion(String version) {
        mVersion = version;
    }

    public final PluginTask appendLog(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Empty messages are skipped, including a null localized message passed in from
            // setError.
            log.append(StringDecoder.decode(new byte[]{}, 97)).append(msg);
        }
        return this;
    }

    public final void setPrimaryPath(String primaryPath) {
        this.primaryPath = primaryPath;
    }

    public final void setFallbackPath(String fallbackPath) {
        this.fallbackPath = fallbackPath;
    }

    /**
     * Each state change is also written to the log, so the log records the sequence of states.
     */
    public final PluginTask setState(int state) {
        synchronized (stateLock) {
            mState = state;
        }
        return appendLog(String.valueOf(state));
    }

    public final void setMaxRetryCount(int retry) {
        // Non-positive values are ignored, keeping the previous limit.
        if (retry > 0) {
            maxRetryCount = retry;
        }
    }

    public final void setPlugin(P plugin) {
        this.plugin = plugin;
    }

    /**
     * 取消任务
     */
    public final void cancel() {
        // setState takes the same lock again; Java monitors are reentrant, so the nested call does
        // not block.
        synchronized (stateLock) {
            setState(0);
        }
    }

    @Nullable
    public final String getDownloadUrl() {
        return mDownloadUrl;
    }

    public final int getState() {
        synchronized (stateLock) {
            return mState;
        }
    }

    public abstract P createPlugin(String appContext);

    /**
     * @return 插件版本号
     */
    public final String getVersion() {
        return mVersion;
    }

    public final boolean isCanceled() {
        // Reads the state without the lock, unlike getState.
        return mState == 0;
    }

    /**
     * 记录当前过程中出现的error，并写入日志
     */
    public final PluginTask setError(@NonNull Throwable error) {
        this.error = error;
        return appendLog(error.getLocalizedMessage());
    }

    @Override
    @NonNull
    public String toString() {
        return MessageHelper.concat(new StringBuilder(StringDecoder.decode(new byte[]{}, 130)), pluginName, "'}");
    }

    public final PluginEnvironment getDownloader() {
        return downloader;
    }

    public final String getLog() {
        return log.toString();
    }

    @Nullable
    public final Throwable getError() {
        return error;
    }

    /**
     * 重置状态，返回是否还可以重试
     */
    public final boolean retry() {
        // Clearing candidates makes the next getCandidates rescan the disk. Example with
        // maxRetryCount 2: calls return true, then true, then false as retryCount reaches 3.
        setState(-1);
        candidates = null;
        return ++retryCount <= maxRetryCount;
    }

    @Nullable
    public final String getPluginName() {
        return pluginName;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    /**
     * 返回当前插件的路径,此location可以被加载
     *
     * @return 插件location
     */
    @Nullable
    public final String getPath() {
        // An empty primary path counts as absent and the fallback is returned, which may itself be
        // null.
        if (!TextUtils.isEmpty(primaryPath)) {
            return primaryPath;
        }
        return fallbackPath;
    }

    @Nullable
    public final PluginListener2 getListener() {
        return listener;
    }

    public final boolean isSigned() {
        return signed;
    }

    public final String getSignature() {
        return signature;
    }

    public final String getSourceKey() {
        return sourceKey;
    }

    public final PluginInfo getPluginInfo() {
        return pluginInfo;
    }

    public final List<PluginCandidate> getCandidates() {
        String pluginName = getPluginName();
        // Scans once and caches the result until retry clears it; with an empty name and nothing
        // cached it returns null, not an empty list.
        if (!TextUtils.isEmpty(pluginName) && candidates == null) {
            candidates = scanCandidates(pluginName, getVersion(), getSourceKey());
        }
        return candidates;
    }


    public final void setListener(PluginListener2 listener) {
        this.listener = listener;
    }

    /**
     * 本地存在其它版本时，这次安装为升级
     */
    public final boolean isUpgrade() {
        return upgrade;
    }
}
