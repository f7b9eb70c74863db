/*
 * Keeps one shared reporter that writes a crash report through the log writer held in LogAdapter,
 * then flushes it. The report is a header line, the file count, the size limit, the encrypted
 * config JSON, the throwable and a closing line. Each setter and reportCrash first re-reads
 * LogAdapter.writer. As a result, a setting is stored only when a writer already exists, and a
 * report made with no writer does nothing. The setters return the same instance so they can be
 * chained.
 */
package com.bytedance.sdk.openadsdk.core.log;

import com.strings.encoded.text.StringDecoder;
import com.bytedance.sdk.component.LogWriter;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import vendor.strings.text.codec.impl.EncodedStrings;

public class CrashReporter {

    /**
     * Created eagerly; getInstance always returns this same object.
     */
    private static CrashReporter instance = new CrashReporter();

    private AdInfo3 logConfig;

    private int fileCount;

    private int sizeLimit;

    /**
     * Volatile because it is reassigned from LogAdapter on every setter and report call, and any
     * thread may report a crash.
     */
    private volatile LogWriter writer;

    private String getConfigJson() {
        // Gives an empty string when no config was stored, so the config line is still written,
        // but blank.
        return this.logConfig != null ? CipherUtils.encrypt(this.logConfig.toJson()).toString() : "";
    }

    /**
     * Refreshes the cached writer from LogAdapter on every call; a null result means nothing will
     * be stored or written.
     */
    private boolean initWriter() {
        this.writer = LogAdapter.writer;
        return this.writer != null;
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    public CrashReporter setConfig(AdInfo3 config) {
        if (this.initWriter()) {
            this.logConfig = config;
        }

        return this;
    }

    public CrashReporter setFileCount(int fileCount) {
        if (this.initWriter()) {
            this.fileCount = fileCount;
        }

        return this;
    }

    public CrashReporter setSizeLimit(int sizeLimit) {
        if (this.initWriter()) {
            this.sizeLimit = sizeLimit;
        }

        return this;
    }

    public void reportCrash(Thread thread, Throwable throwable) {
        this.initWriter();
        if (this.writer != null) {
            String threadInfo;
            // The label is the thread name, a separator and the thread id. A null thread gives an
            // empty label, which is then used for every line of the report.
            if (thread != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(thread.getName());
                builder.append(StringDecoder.decode(new byte[]{}, 224));
                long threadId = thread.getId();
                builder.append(threadId);
                threadInfo = builder.toString();
            } else {
                threadInfo = "";
            }

            writer.write(threadInfo, StringDecoder.decode(new byte[]{}, 98));
            writer.write(threadInfo, EncodedStrings.decode(new byte[]{}, 71) + this.fileCount);
            writer.write(threadInfo, EncodedStrings.decode(new byte[]{}, 170) + this.sizeLimit);
            writer.write(threadInfo, this.getConfigJson());
            writer.writeError(threadInfo, throwable);
            writer.write(threadInfo, EncodedStrings.decode(new byte[]{}, 127));
            // Flushes the writer's log only after every line of the report, including the
            // throwable, has been written.
            LogAdapter.writer.getLog().flush();
        }
    }
}
