/*
 * Report type for block events, built on ReportBase with a fixed name, the caller's int and a
 * static tag decoded once at class load.
 */
package com.kwad.sdk.crash.online.monitor.block.report;

import guard.runtime.strings.text.codec.StringDecoder;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.report.ReportBase;

public final class BlockReporter extends ReportBase {
    private static String reportTag = StringDecoder.decode(new byte[]{}, 114);

    public BlockReporter(@Nullable Context context, int i) {
        super(context, StringDecoder.decode(new byte[]{}, 208), i, reportTag);
    }
}
