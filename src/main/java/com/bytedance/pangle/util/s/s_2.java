/*
 * Parses the file at apkPath with the zip.io vf reader and hands the result, together with the two
 * alignment flags, to vf_2 for checking. Any Throwable makes process return false after an error
 * report. When pathType is non-zero, an outcome code is chosen, a flag string is built and logged,
 * and reportStats sends the code, type, inTypeExt, elapsed milliseconds, flags and error text as
 * one event.
 */
package com.bytedance.pangle.util.s;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.event.s;
import com.bytedance.pangle.util.s.s.qv;
import com.bytedance.pangle.util.zip.io.vf;
import com.bytedance.sdk.openadsdk.api.x;
import com.guard.strings.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import shield.text.builder.support.FlagAppender;
import shield.text.decoder.runtime.bytes.ByteStringDecoder;

public class s_2 {
    /**
     * Returns true on every normal path and false after a caught failure. If sending the error
     * report throws, stats are still sent (when pathType is non-zero) and that second Throwable
     * propagates out of process.
     */
    public static boolean process(String apkPath, boolean landscapeZipalign, boolean verifyZipalign, String type, int inTypeExt, int pathType) {
        // Holds the start time; each report passes the current time minus this value as the
        // elapsed milliseconds.
        long costTime = System.currentTimeMillis();
        boolean result = true;
        int codeNumber = 0;
        try {
            qv loadResult = new vf().vf(apkPath);
            new vf_2(loadResult).vf(landscapeZipalign, verifyZipalign);
        } catch (Throwable throwable) {

            try {
                StringBuilder builder = new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 135));
                builder.append(apkPath).
                        append(ByteStringDecoder.decode(new byte[]{}, 130)).append(landscapeZipalign).append(StringDecoder.decode(new byte[]{}, 158)).append(verifyZipalign);
                ZeusLogger.errReport(ByteStringDecoder.decode(new byte[]{}, 14), builder.toString(), throwable);
            } catch (Throwable reportError) {
                // On this path a pathType other than 1 or 2 keeps codeNumber at 0, the value it
                // was initialised with.
                if (pathType != 0) {
                    switch (pathType) {
                        case 1:
                            codeNumber = s.vf.m;
                            break;
                        case 2:
                            codeNumber = s.vf.qv;
                    }
                    StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 140)).append(verifyZipalign);
                    String isAlignWithLandscapeSoStr = FlagAppender.buildWithFlag(new byte[]{}, 57, builder, landscapeZipalign);
                    ZeusLogger.d(ByteStringDecoder.decode(new byte[]{}, 2), ByteStringDecoder.decode(new byte[]{}, 114) + isAlignWithLandscapeSoStr);
                    reportStats(codeNumber, type, inTypeExt, System.currentTimeMillis() - costTime, throwable, isAlignWithLandscapeSoStr);
                }
                throw reportError;
            }
            // Failure codes: pathType 1 gives s.vf.m and pathType 2 gives s.vf.qv. Any other
            // non-zero pathType is still reported, with code 0, and pathType 0 sends no stats at
            // all.
            if (pathType != 0) {
                switch (pathType) {
                    case 1:
                        codeNumber = s.vf.m;
                        break;
                    case 2:
                        codeNumber = s.vf.qv;
                        break;
                    default:
                        codeNumber = 0;
                }
                StringBuilder builder2 = new StringBuilder(StringDecoder.decode(new byte[]{}, 132)).append(verifyZipalign);
                String isAlignWithLandscapeSoStr2 = FlagAppender.buildWithFlag(new byte[]{}, 173, builder2, landscapeZipalign);
                ZeusLogger.d(ByteStringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 20) + isAlignWithLandscapeSoStr2);
                reportStats(codeNumber, type, inTypeExt, System.currentTimeMillis() - costTime, throwable, isAlignWithLandscapeSoStr2);
            }
            return false;
        }
        // Success codes: pathType 1 gives s.vf.vf and pathType 2 gives s.vf.s. The Throwable
        // passed on is null, so the categories entry carries only the flag string and whatever
        // log.s.vf returns for null.
        if (pathType != 0) {
            switch (pathType) {
                case 1:
                    codeNumber = s.vf.vf;
                    break;
                case 2:
                    codeNumber = s.vf.s;
                    break;
                default:
                    codeNumber = 0;
            }
            StringBuilder builder3 = new StringBuilder(StringDecoder.decode(new byte[]{}, 149)).append(verifyZipalign);
            String isAlignWithLandscapeSoStr3 = FlagAppender.finishWithFlag(new byte[]{}, 243, builder3, landscapeZipalign);
            ZeusLogger.d(StringDecoder.decode(new byte[]{}, 74), ByteStringDecoder.decode(new byte[]{}, 83) + isAlignWithLandscapeSoStr3);
            reportStats(codeNumber, type, inTypeExt, System.currentTimeMillis() - costTime, null, isAlignWithLandscapeSoStr3);
        }
        return result;
    }

    /**
     * Splits the event into three JSON objects: extra info holds code, type and inTypeExt, metric
     * holds the elapsed time, and categories holds the flag string joined with the error text.
     * putOpt skips a key whose value is null.
     */
    private static void reportStats(int code, String type, int inTypeExt, long costTime, Throwable throwable, String isAlignWithLandscapeSo) {
        JSONObject extraInfo = new JSONObject();
        JSONObject categories = new JSONObject();
        JSONObject metric = new JSONObject();
        try {
            extraInfo.putOpt(StringDecoder.decode(new byte[]{}, 170), com.bytedance.pangle.log.s.vf(Integer.valueOf(code)));
            extraInfo.putOpt(ByteStringDecoder.decode(new byte[]{}, 97), com.bytedance.pangle.log.s.vf(type));
            extraInfo.putOpt(ByteStringDecoder.decode(new byte[]{}, 1), com.bytedance.pangle.log.s.vf(Integer.valueOf(inTypeExt)));
            metric.putOpt(ByteStringDecoder.decode(new byte[]{}, 253), com.bytedance.pangle.log.s.s(costTime));
            categories.putOpt(StringDecoder.decode(new byte[]{}, 135), isAlignWithLandscapeSo + com.bytedance.pangle.log.s.vf(throwable));
        } catch (JSONException e) {
            // When a JSONException occurs, it is passed to x.vf and the event is still sent with
            // the keys that were set before it.
            x.vf(e);
        }
        s.vf().vf(s.b, extraInfo, metric, categories);
    }
}
