/*
 * Declares the logging operations published under the "alog" ATSApi name: setup and configuration,
 * level and tag settings, per-level message methods taking a tag and text, and flush, release and
 * close. Each method carries a distinct ATSMethod number, and the numbers are not contiguous, so a
 * new method needs a number not already used here.
 */
package app.ats.log;

import android.content.Context;

import com.bytedance.sdk.openadsdk.ats.ATSApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import org.json.JSONObject;

@ATSApi("alog")
public interface AlogLogger {

    @ATSMethod(1)
    void initialize(Context applicationContext, JSONObject partialParams);

    @ATSMethod(2)
    void open();

    @ATSMethod(3)
    void flush();

    @ATSMethod(4)
    void setLogLevel(int logLevel);

    @ATSMethod(5)
    void configure(Context applicationContext, String logDir, String logPrefix);

    @ATSMethod(6)
    void setTag(String appName);

    @ATSMethod(7)
    void release();

    @ATSMethod(9)
    void debug(String tag, String msg);

    @ATSMethod(10)
    void info(String tag, String msg);

    @ATSMethod(11)
    void verbose(String tag, String msg);

    @ATSMethod(13)
    void error(String tag, String msg, Throwable e);

    @ATSMethod(14)
    void warn(String tag, String msg);

    @ATSMethod(15)
    void debugWithCause(String tag, String msg, Throwable e);

    @ATSMethod(16)
    void debugThrowable(String tag, Throwable e);

    @ATSMethod(17)
    void close();

}
