/*
 * A mutable record of one ad log upload: target url, JSON params, log info, creation time, report
 * type, tag and retry count. The setters return this, so a request can be built in one chain
 * starting from create(). retryCount has no setter; it starts at 0 and the reporter changes the
 * field directly.
 */
package com.kwad.sdk.core.adlog.report;

import app.util.message.MessageHelper;
import app.util.text.codec.decoder.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.guard.strings.runtime.StringDecoder;
import com.kwad.sdk.core.adlog.info.AdLogInfo;

import org.json.JSONObject;

public final class AdLogRequest {
    public long createTime;
    public AdLogInfo logInfo;
    public JSONObject params;
    public int reportType;
    public int retryCount;
    public String tag;
    public String url;


    public static AdLogRequest create() {
        return new AdLogRequest();
    }


    public final AdLogRequest setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public final AdLogRequest setLogInfo(AdLogInfo logInfo) {
        this.logInfo = logInfo;
        return this;
    }

    public final AdLogRequest setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

    public final AdLogRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public final AdLogRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final AdLogRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    @NonNull
    @Override
    public final String toString() {
        // Requires logInfo to be non-null because its type is read. The output lists type, retry
        // count, report type and tag, then closes with a brace.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 175));
        sb.append(logInfo.type);
        sb.append(ByteArrayStringDecoder.decode(new byte[]{}, 212));
        sb.append(retryCount);
        sb.append(StringDecoder.decode(new byte[]{}, 94));
        sb.append(reportType);
        sb.append(StringDecoder.decode(new byte[]{}, 253));
        return MessageHelper.appendStringAndChar(sb, tag, '}');
    }
}
