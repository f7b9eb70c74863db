/*
 * Collects ANR details and sends them as an event. Construction needs an Application context and
 * restores the time of the last reported trace from shared preferences. start creates a single
 * AnrPollTask, whose runs call reportAnr, as a TraceFileObserver close-write event also does.
 * reportAnr takes a default stack from AnrDiagnostics, and for state 200 replaces it with a thread
 * stack that parseAnrTrace reads from the trace file through readUntilMatch and readBlock.
 * lastTraceTime is shared by construction, parsing and the preferences, so the same trace is not
 * reported twice within 20 seconds.
 */
package com.bytedance.storage.diag;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.SdkLogger;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.core.monitor.AdInfo2;
import com.bytedance.core.monitor.CrashFilter;
import com.bytedance.storage.diag.ListenerHolder;
import com.bytedance.device.info.EventBuilder;
import com.bytedance.report.params.collector.CollectorManager;
import com.bytedance.storage.reporter.EventReporter;
import com.bytedance.deviceinfo.FileUtils;
import com.bytedance.deviceinfo.IoUtils;
import com.bytedance.storage.diag.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AnrReporter {
    /**
     * Time of the last trace accepted by parseAnrTrace, in epoch milliseconds from the parsed
     * trace date; 0 means none yet, which disables the 20-second duplicate check.
     */
    private volatile long lastTraceTime;
    private TraceFileObserver observer;
    private final Context context;
    private AnrPollTask pollTask;
    private volatile boolean initialized = false;
    /**
     * Passed to AnrDiagnostics.buildStackInfo on every report; being public and static, it is
     * shared by all instances.
     */
    public static volatile boolean enabled = true;
    private final SharedPreferences prefs;

    public AnrReporter(Context app) {
        // Any context that is not an Application, including null, falls through to the
        // IllegalArgumentException below.
        if (app != null && (app instanceof Application)) {
            this.context = app;
            this.prefs = PluginApi.getSharedPreferences(app, iLiLLi1I.iLiLLi1I(new byte[]{}, 88), Context.MODE_PRIVATE);
            this.lastTraceTime = prefs.getLong(ooO.iLiLLi1I(new byte[]{}, 134), 0L);
            return;
        }
        throw new IllegalArgumentException(ooO.iLiLLi1I(new byte[]{}, 160));
    }

    public void start() {
        // Later calls create no second poll task once the first one exists.
        if (initialized) return;
        
        pollTask = new AnrPollTask(this);
        initialized = true;
    }

    /**
     * Returns true whenever the crash filter is enabled and a state string exists, even if no
     * event is sent. For example, with count 100 and a failed buildStackInfo, stack stays null and
     * nothing is sent, yet AnrPollTask still treats the result as handled.
     */
    public boolean reportAnr(int count, String stackInfo, int stateInfo) {
        JSONObject stack = null;
        boolean report = false;
        // A failure here is only logged; stack stays null and may still be replaced by a parsed
        // trace below.
        try {
            stack = AnrDiagnostics.buildStackInfo(enabled);
        } catch (Throwable t) {
            SdkLogger.log(t);
        }
        String state = AnrDiagnostics.getAnrInfo(context, stateInfo);
        // Without a state string nothing is reported and the caller gets false.
        if (TextUtils.isEmpty(state)) {
            return false;
        }
        // A missing filter, or an exception from it, also yields false, so callers keep trying.
        try {
            CrashFilter processor = ListenerHolder.getInstance().getCrashFilter();
            if (processor == null) {
                return false;
            }
            report = processor.isEnabled();
        } catch (Throwable t) {
            return false;
        }
        
        if (report) {
            // If it is an ANR, read the key stacks of ANR
            if (count == 200) {
                JSONObject anrInfo = parseAnrTrace(stackInfo, android.os.Process.myPid(), context.getPackageName());
                // A null or empty parse result keeps the stack from buildStackInfo.
                if (anrInfo != null && anrInfo.length() > 0) {
                    stack = anrInfo;
                }
            }

            if (stack != null && stack.length() > 0) {
                try {
                    // The process id, the package name and a zero value are added to the stack
                    // before it is serialized into the event fields below.
                    stack.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 138), android.os.Process.myPid());
                    stack.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 40), context.getPackageName());
                    stack.put(ooO.iLiLLi1I(new byte[]{}, 143), 0);
                    EventBuilder nameValuePairs = new EventBuilder(new JSONObject());
                    nameValuePairs.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 66), stack.toString());
                    nameValuePairs.put(ooO.iLiLLi1I(new byte[]{}, 245), Integer.valueOf(1));
                    // Three fields take the current time, each from a separate call, so they may
                    // differ by a few milliseconds.
                    nameValuePairs.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 20), Long.valueOf(System.currentTimeMillis()));
                    nameValuePairs.put(ooO.iLiLLi1I(new byte[]{}, 62), ooO.iLiLLi1I(new byte[]{}, 167));
                    nameValuePairs.put(ooO.iLiLLi1I(new byte[]{}, 86), Long.valueOf(System.currentTimeMillis()));
                    nameValuePairs.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 34), Long.valueOf(System.currentTimeMillis()));
                    nameValuePairs.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 87), state);
                    CollectorManager collector = CollectorManager.getInstance();
                    AdInfo2 type = AdInfo2.ANR;
                    // The collector builds the ANR event from these pairs; a log entry naming the
                    // event type is written, then its payload is sent.
                    EventBuilder event = collector.collect(type, nameValuePairs);
                    FileUtils.writeLogEntry(context, type.getName(), null);
                    EventReporter.getInstance().send(event.getPayload());
                    notifyListeners(state);
                } catch (Throwable t) {
                    // Any failure while building or sending is logged, and the method still
                    // returns true.
                    LogUtils.logError(t);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private static void notifyListeners(String state) {
        for (Object listener : ListenerHolder.getInstance().getListeners()) {
            AdInfo2 type = AdInfo2.ANR;
        }
    }

    /**
     * Returns a JSON object with the trace time and one matching thread stack. It returns null
     * when the path is empty, the file is unreadable, the trace belongs to another pid or process
     * name, it repeats the last report, no matching thread block is found, or any parse step
     * throws.
     */
    public JSONObject parseAnrTrace(String tracePath, int pid, String processName) {
        if (TextUtils.isEmpty(tracePath)) {
            return null;
        }
        File f = new File(tracePath);
        if (!f.exists() || !f.canRead()) {
            return null;
        }
        BufferedReader reader = null;
        JSONObject anrJson = null;
        try {
            reader = new BufferedReader(new FileReader(f));
            // These are the patterns for the trace header, the two kinds of block header and the
            // command line; readUntilMatch requires each one to match a whole line.
            Pattern pNewTrace = Pattern.compile(iLiLLi1I.iLiLLi1I(new byte[]{}, 155));
            Pattern pBlockStart = Pattern.compile(iLiLLi1I.iLiLLi1I(new byte[]{}, 175));
            Pattern pCmdLine = Pattern.compile(ooO.iLiLLi1I(new byte[]{}, 74));
            Pattern pBlockEnd = Pattern.compile(iLiLLi1I.iLiLLi1I(new byte[]{}, 29));

            SimpleDateFormat sdf = new SimpleDateFormat(ooO.iLiLLi1I(new byte[]{}, 179), Locale.US);
            Object[] result = null;

            // find the trace title
            result = readUntilMatch(reader, pNewTrace);
            if (result == null) {
                return null;
            }
            
            // The pid is token 2 of the header line split by a separator; a header with fewer
            // tokens or a non-numeric token throws, and the method returns null.
            long tracePid = Long.parseLong(result[1].toString().split(ooO.iLiLLi1I(new byte[]{}, 24))[2]);
            long traceTime = 0;

            String line = result[1].toString();
            // The date text is token 4 of one split, joined through a separator to token 5 of
            // another split, then parsed with a US-locale format into epoch milliseconds.
            String traceDate = line.split(iLiLLi1I.iLiLLi1I(new byte[]{}, 104))[4]
                    .concat(iLiLLi1I.iLiLLi1I(new byte[]{}, 220))
                    .concat(line.split(ooO.iLiLLi1I(new byte[]{}, 175))[5]);
            Date d = sdf.parse(traceDate);
            traceTime = d.getTime();

            result = readUntilMatch(reader, pCmdLine);
            if (result == null) {
                return null;
            }

            // The process name is token 2 of the command line split by a separator.
            String traceName = result[1].toString().split(ooO.iLiLLi1I(new byte[]{}, 202))[2];
            // skip traces of other processes and a trace already reported within 20 seconds
            if (tracePid != pid || !traceName.equalsIgnoreCase(processName) 
                    || (lastTraceTime != 0 && Math.abs(lastTraceTime - traceTime) < 20000)) {
                return null;
            }
            
            // The time is stored and persisted before any thread block is searched, so a trace
            // without a matching block still counts as reported.
            lastTraceTime = traceTime;
            if (prefs != null) {
                prefs.edit().putLong(ooO.iLiLLi1I(new byte[]{}, 236), lastTraceTime).apply();
            }

            anrJson = new JSONObject();
            anrJson.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 17), traceTime);
            boolean found = false;
            boolean reset = true;
            // Each pass reads to the next line that matches either block pattern. The loop ends at
            // end of file, at a line matching pBlockStart, or after the first accepted block.
            while (reset) {
                result = readUntilMatch(reader, pBlockStart, pBlockEnd);
                if (result == null) {
                    break;
                }

                Object matchedRule = result[0];
                if (matchedRule != pBlockEnd) {
                    break;
                }

                String key = "";
                int tid = -1;
                String stack = null;
                String blockHeader = result[1].toString();

                // The key is the first match of this pattern with its first and last characters
                // removed.
                Matcher m = Pattern.compile(ooO.iLiLLi1I(new byte[]{}, 15)).matcher(blockHeader);
                if (m.find()) {
                    key = m.group().substring(1, m.group().length() - 1);
                }

                m = Pattern.compile(iLiLLi1I.iLiLLi1I(new byte[]{}, 204)).matcher(blockHeader);
                if (m.find()) {
                    String tidStr = m.group();
                    // The tid is the text after the first occurrence of a separator in the match;
                    // a non-numeric remainder throws and ends parsing with null.
                    tid = Integer.parseInt(tidStr.substring(tidStr.indexOf(ooO.iLiLLi1I(new byte[]{}, 10)) + 1));
                }

                // The block body is read even when its header is rejected, so the reader moves
                // past it before the next search.
                stack = readBlock(reader);
                // A block is kept only if it has a tid, a non-empty stack and a key equal,
                // ignoring case, to one fixed name.
                if (tid == -1 || TextUtils.isEmpty(key) || TextUtils.isEmpty(stack)
                        || !(key.equalsIgnoreCase(ooO.iLiLLi1I(new byte[]{}, 36)))) {
                    continue;
                }

                anrJson.put(ooO.iLiLLi1I(new byte[]{}, 170), stack);
                found = true;
                reset = false;
            }

            if (found) {
                anrJson.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 7), 1);
            } else {
                anrJson = null;
            }
        } catch (Exception ex) {
            SdkLogger.log(ex);
            anrJson = null;
        } finally {
            IoUtils.closeQuietly(reader);
        }
        
        return anrJson;
    }

    /**
     * Reads lines until one fully matches any given pattern, trying the patterns in the order
     * given, and returns that pattern and the line. It returns null at end of file or for invalid
     * arguments, and read errors are swallowed, so the caller sees null as if the file had ended.
     */
    private Object[] readUntilMatch(BufferedReader reader, Pattern... re) throws IOException {
        Object[] result = null;
        if (reader == null || re == null || re.length <= 0) {
            return null;
        }

        try {
            boolean reset = true;
            while (reset) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }

                for (Pattern rule : re) {
                    Matcher matcher = rule.matcher(line);
                    if (matcher.matches()) {
                        result = new Object[]{ rule, line };
                        reset = false;
                        break;
                    }
                }
            }
        } catch (Throwable t) {
        }

        return result;
    }

    /**
     * Joins lines, each followed by a separator, up to the first blank or whitespace-only line or
     * end of file; a blank first line yields an empty string, which parseAnrTrace treats as no
     * stack.
     */
    private String readBlock(BufferedReader reader) throws IOException {
        if (reader == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        String str = "";
        boolean reset = true;
        while (reset) {
            str = reader.readLine();
            if (str == null || str.trim().length() <= 0) {
                break;
            }

            sb.append(str).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 244));
        }

        return sb.toString();
    }
}
