/*
 * Formats throwables and thread stacks as text and JSON. stackTraceToString prints normally unless
 * a StackOverflowError lies in the cause chain, in which case printThrowable and printChain
 * rebuild the usual printout of cause and suppressed exceptions with a cap on frames per trace. An
 * identity set shared through the recursion stops cyclic chains. getAllThreadStacks takes a
 * snapshot of all threads, filters names through KeyBlacklist and the caller's thread name, and
 * returns a count plus per-thread frame lists. isOutOfMemory and isStackOverflow walk cause chains
 * bounded by MAX_ERROR_DEPTH.
 */
package com.bytedance.deviceinfo;

import protector.runtime.builders.util.StringBuilderUtils;
import protector.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringcrypt.runtime.text.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StackTraceUtils {
    /**
     * 堆栈的最大深度
     */
    public static final int MAX_DEPTH = 256;
    /**
     * 异常 cause 链的最大查找深度
     */
    public static final int MAX_ERROR_DEPTH = 20;

    /**
     * Each element is added through appendElement with nothing extra between them; a null array
     * throws NullPointerException.
     */
    public static String stackTraceElementsToString(StackTraceElement[] elements) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : elements) {
            appendElement(element, builder);
        }
        return builder.toString();
    }

    public static boolean isOutOfMemory(Throwable t) {
        if (t == null) {
            return false;
        }
        // The type is checked before the depth, so links at depths 0 through 21 are checked, 22
        // throwables in all, before false is returned.
        int depth = 0;
        Throwable tmp = t;
        while (tmp != null) {
            if (tmp instanceof OutOfMemoryError) {
                return true;
            } else if (depth > MAX_ERROR_DEPTH) {
                return false;
            }
            depth++;
            try {
                // getCause is guarded because an overridden getCause may throw; a throw ends the
                // walk with false.
                tmp = tmp.getCause();
            } catch (Throwable ignore) {
                break;
            }
        }
        return false;
    }

    /**
     * Appends class, method, file name and line number with decoded separators and returns the
     * same builder for chaining; a null file name is appended as the text "null".
     */
    public static StringBuilder appendElement(StackTraceElement e, StringBuilder builder) {
        String className = e.getClassName();
        StringBuilderUtils.appendValue(new byte[]{}, 247, builder, className);
        builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 206));
        builder.append(e.getMethodName());
        builder.append(StringDecoder.decode(new byte[]{}, 166));
        builder.append(e.getFileName());
        builder.append(StringDecoder.decode(new byte[]{}, 168));
        builder.append(e.getLineNumber());
        builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 101));
        return builder;
    }

    private static boolean isIgnoredThread(String threadName) {
        // Exact membership is tried first, then a prefix match against each listed name; an empty
        // thread name can match only exactly.
        Set<String> ignoredThreadNames = KeyBlacklist.getNames();
        boolean contains = ignoredThreadNames.contains(threadName);
        if (!contains) {
            for (String s : ignoredThreadNames) {
                if (!TextUtils.isEmpty(threadName)
                        && threadName.startsWith(s)) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    @NonNull
    public static String stackTraceToString(@NonNull Throwable e) {
        // A stack overflow is printed with a bounded number of frames
        StringWriter pw = new StringWriter();
        PrintWriter printWriter = new PrintWriter(pw);
        try {
            // Without this branch printStackTrace would write every frame of a very deep overflow
            // trace.
            if (isStackOverflow(e)) {
                printThrowable(e, printWriter);
            } else {
                e.printStackTrace(printWriter);
            }
            return pw.toString();
        } catch (Exception ignore) {
            // Any Exception while printing gives an empty string; the writer is still closed in
            // finally.
            return "";
        } finally {
            printWriter.close();
        }
    }

    /**
     * Uses the same bound as isOutOfMemory but does not guard getCause, so a throwing override
     * propagates to the caller's catch.
     */
    private static boolean isStackOverflow(Throwable t) {
        int depth = 0;
        Throwable tmp = t;
        while (tmp != null) {
            if (tmp instanceof StackOverflowError) {
                return true;
            } else if (depth > MAX_ERROR_DEPTH) {
                return false;
            }
            tmp = tmp.getCause();
            depth++;
        }
        return false;
    }

    private static void printThrowable(Throwable tr, PrintWriter s) {

        if (tr == null) {
            return;
        }

        if (s == null) {
            return;
        }

        // Guard against malicious overrides of Throwable.equals by
        // using a Set with identity equality semantics.
        Set<Throwable> dejaVu =
                Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        // The root goes in first so a chain that loops back to it prints one reference line
        // instead of recursing forever.
        dejaVu.add(tr);
        // Print our stack trace
        StackPrinter sp = new StackPrinter(s);
        // getLock returns the writer itself, so code that locks the same writer cannot interleave
        // its lines with this printout.
        synchronized (sp.getLock()) {
            sp.println(tr);
            StackTraceElement[] trace = tr.getStackTrace();
            int i = 0;
            for (StackTraceElement traceElement : trace) {
                // Frames 0 through 256 are printed; at i = 257 a line gives the remaining count,
                // so a 300-frame trace prints 257 frames and reports 43.
                if (i > MAX_DEPTH) {
                    sp.println(new StringBuilder(StringDecoder.decode(new byte[]{}, 23))
                            .append(trace.length - i)
                            .append(StringDecoder.decode(new byte[]{}, 163))
                            .toString());
                    break;
                }
                sp.println(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 58))
                        .append(traceElement).toString());
                i++;
            }

            // Print suppressed exceptions, if any
            Throwable[] suppressed = tr.getSuppressed();
            for (Throwable throwable : suppressed) {
                // The root's trace is passed as the enclosing trace so frames at the bottom shared
                // with the root collapse into a count.
                printChain(throwable, sp, trace,
                        ByteArrayStringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 216), dejaVu);
            }

            // Print cause, if any
            Throwable ourCause = tr.getCause();
            if (ourCause != null) {
                printChain(ourCause, sp, trace,
                        StringDecoder.decode(new byte[]{}, 31), "", dejaVu);
            }
        }
    }

    private static void printChain(Throwable tr, StackPrinter s, StackTraceElement[] enclosingTrace,
                                   String caption, String prefix, Set<Throwable> dejaVu) {
        // A throwable already printed in this call gets a single reference line and is not
        // expanded again.
        if (dejaVu.contains(tr)) {
            s.println(new StringBuilder(StringDecoder.decode(new byte[]{}, 132))
                    .append(tr)
                    .append(StringDecoder.decode(new byte[]{}, 226))
                    .toString());
        } else {
            dejaVu.add(tr);
            // Compute number of frames in common between this and enclosing trace
            StackTraceElement[] trace = tr.getStackTrace();
            int framesInCommon = 0;
            // Only the first MAX_DEPTH frames of each trace are compared, walking back from the
            // last compared frame while frames are equal. With 10 frames against 8 whose last 3
            // match, last ends at 6, framesInCommon is 3 and frames 0 to 6 are printed.
            int max = Math.min(trace.length, MAX_DEPTH);
            int maxOther = Math.min(enclosingTrace.length, MAX_DEPTH);
            int originMax = max - 1;
            int originMaxOther = maxOther - 1;
            int last = originMax;
            int lastOther = originMaxOther;
            while (last >= 0 && lastOther >= 0 && trace[last].equals(enclosingTrace[lastOther])) {
                last--;
                lastOther--;
            }
            framesInCommon = originMax - last;

            // Print our stack trace
            s.println(prefix + caption + tr);
            for (int i = 0; i <= last; i++) {
                s.println(StringBuilderUtils.newBuilderWithString(prefix).append(ByteArrayStringDecoder.decode(new byte[]{}, 218)).append(trace[i]).toString());
            }
            // For traces longer than MAX_DEPTH this line reports the frames past the first max, so
            // 300 frames reports 44.
            if (trace.length > max) {
                s.println(new StringBuilder(StringDecoder.decode(new byte[]{}, 19))
                        .append(trace.length - max)
                        .append(ByteArrayStringDecoder.decode(new byte[]{}, 29))
                        .toString());
            }

            // The shared-frame line is written only when at least one trailing frame matched.
            if (framesInCommon != 0) {
                StringBuilder sb = StringBuilderUtils.newBuilderWithString(prefix);
                StringBuilderUtils.appendCount(new byte[]{}, 250, sb, framesInCommon);
                sb.append(StringDecoder.decode(new byte[]{}, 54));
                s.println(sb.toString());
            }

            // Print suppressed exceptions, if any
            Throwable[] suppressed = tr.getSuppressed();
            for (Throwable throwable : suppressed) {
                // Suppressed throwables get the prefix extended by a decoded string, so each level
                // of nesting is further indented; causes keep the prefix they were given.
                printChain(throwable, s, trace,
                        ByteArrayStringDecoder.decode(new byte[]{}, 67),
                        StringBuilderUtils.appendAndBuild(new byte[]{}, 102, StringBuilderUtils.newBuilderWithString(prefix)), dejaVu);
            }

            // Print cause, if any
            Throwable ourCause = tr.getCause();
            if (ourCause != null) {
                printChain(ourCause, s, trace,
                        StringDecoder.decode(new byte[]{}, 141), prefix, dejaVu);
            }
        }
    }

    /**
     * Thin wrapper over a PrintWriter that exposes the writer as the lock object used during
     * printing.
     */
    public static class StackPrinter {
        private final PrintWriter writer;

        public StackPrinter(PrintWriter s) {
            this.writer = s;
        }

        public Object getLock() {
            return writer;
        }

        public void println(Object value) {
            writer.println(value);
        }
    }

    @Nullable
    public static JSONObject getAllThreadStacks(String currentThreadName) {
        Map<Thread, StackTraceElement[]> allStackTraces = null;
        try {
            allStackTraces = Thread.getAllStackTraces();
            JSONObject dump = new JSONObject();
            if (allStackTraces != null) {
                // The count is the number of threads before filtering, so it can exceed the number
                // of entries in the array.
                dump.put(StringDecoder.decode(new byte[]{-122, -18, -98, -10, -97, -59, -120, 66, 14, 14, 99, -103, -66, -127, -115, 110}, 233), allStackTraces.size());
            } else {
                return null;
            }
            JSONArray jArr = new JSONArray();
            for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                JSONObject threadInfo = new JSONObject();
                Thread thread = entry.getKey();
                String name = thread.getName();
                // Skips blacklisted names and any name equal to, starting with or ending with
                // currentThreadName; a null currentThreadName turns off the second filter.
                if (isIgnoredThread(name)
                        || (null != currentThreadName && (currentThreadName.equals(name)
                        || name.startsWith(currentThreadName)
                        || name.endsWith(currentThreadName)))) {
                    continue;
                }
                threadInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 138), thread.getName()
                        + ByteArrayStringDecoder.decode(new byte[]{}, 184)
                        + thread.getId() + StringDecoder.decode(new byte[]{}, 160));
                StackTraceElement[] stacks = entry.getValue();
                // Starting true keeps a thread whose stack array is null, with only its name
                // entry, while an empty array drops the thread.
                boolean hasStack = true;
                if (stacks != null) {
                    JSONArray stackArr = new JSONArray();
                    hasStack = stacks.length > 0;
                    for (StackTraceElement element : stacks) {
                        stackArr.put(element.getClassName()
                                + StringDecoder.decode(new byte[]{}, 115)
                                + element.getMethodName()
                                + StringDecoder.decode(new byte[]{}, 239)
                                + element.getLineNumber()
                                + ByteArrayStringDecoder.decode(new byte[]{}, 187));
                    }
                    threadInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 21),
                            stackArr);
                }
                // Only add threads that have stacks
                if (hasStack) {
                    jArr.put(threadInfo);
                }
            }

            dump.put(StringDecoder.decode(new byte[]{}, 135), jArr);

            return dump;
        } catch (Throwable e) {
            // Any failure while building the dump, including a JSON error, returns null rather
            // than a partial object.
            return null;
        }
    }
}
