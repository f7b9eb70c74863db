/*
 * Decides whether a crash belongs to the SDK and whether a crashing thread should be skipped. For
 * a throwable, the stack traces of the throwable and up to four causes are checked. A stack counts
 * when some class name contains a configured filter keyword and no class name contains a
 * configured exclude keyword. Messages go through the same keyword test on their raw text. Thread
 * names are skipped by a fixed substring and prefixes, by SolderManager.containsThreadName, or by
 * exact membership in a set filled by the static initializer. Keywords are read from CrashConfig
 * on each call.
 */
package com.kwad.sdk.crash.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.runtime.text.codec.StringDecoder;
import com.kwad.library.solder.lib.SolderManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.CrashConfig;

import app.util.message.MessageHelper;
import support.runtime.strings.codec.core.TextDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 过滤Crash
 */
public final class CrashFilter {
    /**
     * Fixed thread names filled by the static block; shouldFilter checks them by exact match.
     */
    private static Set<String> ignoredClassNames = new HashSet<>();

    /**
     * Returns true as soon as one collected stack matches; an empty list yields false.
     */
    private static boolean matchesAnyStack(@NonNull List<StackTraceElement[]> stacksList) {
        for (StackTraceElement[] arr : stacksList) {
            if (matchesFilterStack(arr)) {
                return true;
            }
        }

        return false;
    }

    private static boolean matchesFilterStack(StackTraceElement[] stackList) {
        // An empty or missing stack never counts, even when no keywords are configured.
        if (null == stackList || stackList.length == 0) {
            return false;
        }

        String[] filterClassNames = CrashConfig.getInstance().getFilterKeywords();
        // With no filter keywords configured, every non-empty stack counts as a match and the
        // exclude list is not consulted.
        if (null == filterClassNames || filterClassNames.length == 0) {
            return true;
        }

        boolean sdkCrash = false;
        for (String filterName : filterClassNames) {
            sdkCrash = matchesStackKeyword(stackList, filterName);
            if (sdkCrash) {
                break;
            }
        }

        // Example: with filter keyword "a.b" and exclude keyword "a.b.c", a stack holding class
        // a.b.c.X first matches the filter, then is excluded, so the result is false.
        if (sdkCrash) {
            //若是堆栈包含SDK的包名和类名，则排除这些不算
            String[] invalidClassNames = CrashConfig.getInstance().getExcludeKeywords();
            for (String invalidName : invalidClassNames) {
                if (matchesClassKeyword(stackList, invalidName)) {
                    sdkCrash = false;
                    break;
                }
            }
        }

        return sdkCrash;
    }

    /**
     * Used for exclude keywords, with the same scan as matchesStackKeyword: entries with empty
     * class names are skipped, and the first hit is logged at debug level.
     */
    private static boolean matchesClassKeyword(StackTraceElement[] stackList, String filterClassName) {
        for (StackTraceElement elem : stackList) {
            String className = elem.getClassName();
            if (TextUtils.isEmpty(className) || !className.contains(filterClassName)) {
                continue;
            }
            Logger2.debug(StringDecoder.decode(new byte[]{}, 78),
                new StringBuilder(TextDecoder.decode(new byte[]{}, 99))
                    .append(className).append(TextDecoder.decode(new byte[]{}, 95))
                    .append(filterClassName).toString());
            return true;
        }
        return false;
    }

    /**
     * Empty messages return false; when no filter keywords are configured, any non-empty message
     * returns true.
     */
    public static boolean isIgnoredMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        String[] filterClassNames = CrashConfig.getInstance().getFilterKeywords();
        if (null == filterClassNames || filterClassNames.length == 0) {
            return true;
        }
        boolean sdkCrash = false;
        for (String filterName : filterClassNames) {
            sdkCrash = message.contains(filterName);
            if (sdkCrash) {
                break;
            }
        }


        // Exclusion here is a plain substring test on the whole message, not on class names.
        if (sdkCrash) {
            //若是堆栈包含SDK的包名和类名，则排除这些不算
            String[] invalidClassNames = CrashConfig.getInstance().getExcludeKeywords();
            for (String invalidName : invalidClassNames) {
                if (message.contains(invalidName)) {
                    sdkCrash = false;
                    break;
                }
            }
        }

        return sdkCrash;
    }

    /**
     * Checks the fixed substring first, then two fixed prefixes; an empty name is never filtered
     * here.
     */
    private static boolean isFilteredName(String threadName) {
        if (TextUtils.isEmpty(threadName)) {
            return false;
        }
        if (containsFilterKeyword(threadName)) {
            return true;
        }
        if (threadName.startsWith(TextDecoder.decode(new byte[]{}, 12))) {
            return true;
        }
        if (threadName.startsWith(StringDecoder.decode(new byte[]{}, 231))) {
            return true;
        }
        return false;
    }

    private static boolean containsFilterKeyword(String threadName) {
        if (TextUtils.isEmpty(threadName)) {
            return false;
        }
        // On a hit, the name and a fixed key are passed to MessageHelper.logAppendedMessage before
        // returning true.
        if (threadName.contains(StringDecoder.decode(new byte[]{}, 182))) {
            String debugInfoKey = TextDecoder.decode(new byte[]{}, 82);
            MessageHelper.logAppendedMessage(
                new StringBuilder(StringDecoder.decode(new byte[]{}, 131)),
                threadName, debugInfoKey
            );
            return true;
        }
        return false;
    }

    /**
     * Rules run in order: the name rules, then SolderManager.containsThreadName, then exact
     * membership in ignoredClassNames. The first rule that matches returns true.
     */
    public static boolean shouldFilter(String threadName) {
        if (isFilteredName(threadName)) {
            return true;
        }
        if (SolderManager.containsThreadName(threadName)) {
            return true;
        }
        if ((ignoredClassNames != null) && ignoredClassNames.contains(threadName)) {
            String debugInfoKey = StringDecoder.decode(new byte[]{}, 179);
            MessageHelper.logAppendedMessage(
                new StringBuilder(StringDecoder.decode(new byte[]{}, 66)),
                threadName,
                debugInfoKey
            );
            return true;
        }
        return false;
    }

    public static boolean isIgnoredThrowable(@NonNull Throwable throwable) {

        // Collects at most five stacks: the throwable's own and up to four causes, stopping early
        // when the cause chain ends. Example: an exception with one cause adds two stacks. The cap
        // also ends the loop on a cyclic cause chain.
        List<StackTraceElement[]> stackList = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            stackList.add(throwable.getStackTrace());

            throwable = throwable.getCause();
            if (null == throwable) {
                break;
            }
        }

        return matchesAnyStack(stackList);
    }

    /**
     * Returns true at the first element whose class name contains the keyword and logs that match;
     * empty class names are skipped.
     */
    private static boolean matchesStackKeyword(@NonNull StackTraceElement[] stackList,
                                               String filterClassName) {
        for (StackTraceElement elem : stackList) {
            String className = elem.getClassName();
            if (TextUtils.isEmpty(className) || !className.contains(filterClassName)) {
                continue;
            }
            Logger2.debug(TextDecoder.decode(new byte[]{}, 151),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 150))
                    .append(className).append(TextDecoder.decode(new byte[]{}, 208))
                    .append(filterClassName).toString());
            return true;
        }
        return false;
    }

    static {
        // Exact thread names that shouldFilter always skips.
        ignoredClassNames.add(TextDecoder.decode(new byte[]{}, 201));
        ignoredClassNames.add(StringDecoder.decode(new byte[]{}, 193));
        ignoredClassNames.add(StringDecoder.decode(new byte[]{}, 168));
        ignoredClassNames.add(TextDecoder.decode(new byte[]{}, 58));
        ignoredClassNames.add(TextDecoder.decode(new byte[]{}, 214));
        ignoredClassNames.add(TextDecoder.decode(new byte[]{}, 227));
        ignoredClassNames.add(TextDecoder.decode(new byte[]{}, 192));
        ignoredClassNames.add(StringDecoder.decode(new byte[]{}, 173));
    }
}
