/*
 * Listens to loader stage callbacks and times them. Each start stamps the clock, and each end adds
 * the time since the latest start to a running total. Every callback also passes the stage name to
 * buildMessage, which maps a known name to a fixed message. For two stages, the message is built
 * instead from the request's description or its failure details. Each instance takes a tag
 * numbered from a static counter, so instances are numbered in creation order.
 */
package com.bytedance.sdk.openadsdk.network;

import obfuscation.strings.runtime.decode.bytes.ByteArrayStringDecoder;

import com.strings.codec.text.StringDecoder;
import com.bytedance.sdk.component.loader.RequestInfo;
import com.bytedance.sdk.component.loader.StageListener;
import com.bytedance.sdk.component.loader.impl.FailureInfo;
import com.bytedance.sdk.component.loader.impl.RequestInfoImpl;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

public class TraceLogger implements StageListener {
    private long totalElapsed;
    private String tag;
    private boolean initialized;
    private long startTime = 0;
    /**
     * Shared by all instances and incremented in each constructor: the first instance's tag ends
     * in 1, the third in 3.
     */
    private static int instanceCount;
    public TraceLogger() {
        instanceCount++;
        tag = new StringBuilder(
                StringDecoder.decode(new byte[] { }, 247)).append(instanceCount).toString();
    }
    @Override
    @ATSMethod(1)
    public void onStageStart(String event, RequestInfo info) {
        // Only on the first start, the request's url, key and tag are read once. The flag stops
        // later starts from repeating this.
        if (!initialized) {
            info.getUrl();
            info.getKey();
            info.getTag();
            initialized = true;
        }
        startTime = System.currentTimeMillis();
        buildMessage(event, info);
    }
    @Override
    @ATSMethod(2)
    public void onStageEnd(String event, RequestInfo info) {
        // Measured from the latest onStageStart, so if two starts come before one end, only the
        // time since the second counts.
        long elapsed = System.currentTimeMillis() - startTime;
        totalElapsed += elapsed;
        buildMessage(event, info);
    }
    // Maps a stage name to its message; unknown names are returned unchanged.
    private String buildMessage(String event, RequestInfo info) {
        if (event != null) {
            int index = -1;
            // The hash code picks a case, and equals then confirms the exact name. A different
            // string with the same hash keeps index -1 and falls through unmatched.
            switch (event.hashCode()) {
                case -1867169789:
                    if (event.equals(ByteArrayStringDecoder.decode(new byte[] { }, 225))) {
                        index = 8;
                    }
                    break;
                case -1584526165:
                    if (event.equals(ByteArrayStringDecoder.decode(new byte[] { }, 206))) {
                        index = 4;
                    }
                    break;
                case -1442758754:
                    if (event.equals(StringDecoder.decode(new byte[] { }, 71))) {
                        index = 10;
                    }
                    break;
                case -1428113824:
                    if (event.equals(ByteArrayStringDecoder.decode(new byte[] { }, 123))) {
                        index = 5;
                    }
                    break;
                case -1335717394:
                    if (event.equals(StringDecoder.decode(new byte[] { }, 247))) {
                        index = 1;
                    }
                    break;
                case -1281977283:
                    if (event.equals(ByteArrayStringDecoder.decode(new byte[] { }, 137))) {
                        index = 9;
                    }
                    break;
                case -1076854124:
                    if (event.equals(ByteArrayStringDecoder.decode(new byte[] { }, 155))) {
                        index = 2;
                    }
                    break;
                case 1017400004:
                    if (event.equals(StringDecoder.decode(new byte[] { }, 96))) {
                        index = 3;
                    }
                    break;
                case 1478448621:
                    if (event.equals(ByteArrayStringDecoder.decode(new byte[] { }, 84))) {
                        index = 7;
                    }
                    break;
                case 1718821013:
                    if (event.equals(StringDecoder.decode(new byte[] { }, 175))) {
                        index = 6;
                    }
                    break;
                case 2067979407:
                    if (event.equals(StringDecoder.decode(new byte[] { }, 243))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            // Index 0 is the only match that swaps in new text and breaks instead of returning, so
            // it leaves through the final return. Every other index returns at once.
            switch (index) {
                case 0:
                    event = ByteArrayStringDecoder.decode(new byte[] { }, 58);
                    break;
                case 1:
                    return StringDecoder.decode(new byte[] { }, 36);
                case 2:
                    return StringDecoder.decode(new byte[] { }, 82);
                case 3:
                    return StringDecoder.decode(new byte[] { }, 203);
                case 4:
                    return ByteArrayStringDecoder.decode(new byte[] { }, 9);
                case 5:
                    return StringDecoder.decode(new byte[] { }, 85);
                case 6:
                    // The request's description is appended after a fixed prefix.
                    return new StringBuilder(
                            StringDecoder.decode(new byte[] { }, 98))
                            .append(info.getDescription()).toString();
                case 7:
                    return StringDecoder.decode(new byte[] { }, 6);
                case 8:
                    return StringDecoder.decode(new byte[] { }, 126);
                case 9:
                    // Failure details are read only from RequestInfoImpl. Any other RequestInfo
                    // type, or a null failure, gets the fixed message below.
                    if (info instanceof RequestInfoImpl) {
                        FailureInfo u = ((RequestInfoImpl) info).getFailure();
                        if (u != null) {
                            Throwable err = u.getThrowable();
                            // Joins the failure code, its message and the Throwable's message with
                            // fixed separators. When there is no Throwable, a fixed text takes the
                            // place of its message.
                            return new StringBuilder(
                                    ByteArrayStringDecoder.decode(new byte[] { }, 140))
                                    .append(u.getCode())
                                    .append(ByteArrayStringDecoder.decode(new byte[] { }, 85))
                                    .append(u.getMessage())
                                    .append(StringDecoder.decode(new byte[] { }, 29))
                                    .append(err != null ? err.getMessage()
                                            : ByteArrayStringDecoder.decode(new byte[] { }, 60)).toString();
                        }
                    }
                    return StringDecoder.decode(new byte[] { }, 240);
                case 10:
                    return StringDecoder.decode(new byte[] { }, 150);
                default:
                    break;
            }
        }
        // Reached for a null event, which comes back as null, for a name no case confirmed, and
        // for index 0's replacement text.
        return event;
    }
}
