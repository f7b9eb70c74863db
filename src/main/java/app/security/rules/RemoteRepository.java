/*
 * Holds fixed lists of rule strings built once in the static initializer and offers two lookups
 * over them: substring matching through matches, and exact installed-package lookup through
 * isPackageInstalled. Each matchesX method applies matches to one list, and each getX returns the
 * list itself so callers such as MapRules can iterate it. Loading the class also writes one log
 * entry.
 */
package app.security.rules;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.util.j89QGnao;

import app.logging.tagged.LogManager;
import app.text.codec.bytes.impl.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;

import java.util.List;

import kotlin.collections.CollectionsKt;

// The risk rules: lists of blocked and suspicious names, and matching a value against each list.
public final class RemoteRepository {

    public static final RemoteRepository INSTANCE;
    /**
     * Each list is assigned once at class load and exposed through both a getter and a matchesX
     * substring test.
     */
    private static final List<String> blockedApps;
    private static final List<String> blockedPackages;
    private static final List<String> suspiciousPaths;
    private static final List<String> suspiciousProps;
    private static final List<String> hookClasses;
    private static final List<String> emulatorFiles;
    private static final List<String> toolPackages;
    private static final List<String> cheatApps;
    private static final List<String> emulatorProps;
    private static final List<String> hookNames;

    static {
        j89QGnao.classes3Init0(1505);
        INSTANCE = new RemoteRepository();
        blockedApps = CollectionsKt.listOf(ByteArrayStringDecoder.decode(new byte[]{}, 169));
        blockedPackages = CollectionsKt.listOf(StringDecoder.decode(new byte[]{}, 183));
        suspiciousPaths = CollectionsKt.listOf(new String[]{});
        suspiciousProps = CollectionsKt.listOf(new String[]{});
        hookClasses = CollectionsKt.listOf(new String[]{});
        emulatorFiles = CollectionsKt.listOf(new String[]{});
        toolPackages = CollectionsKt.listOf(
                new String[]{StringDecoder.decode(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 237)});
        cheatApps = CollectionsKt.listOf(new String[]{});
        emulatorProps = CollectionsKt.listOf(new String[]{});
        hookNames = CollectionsKt.listOf(new String[]{});
        LogManager.log(ByteArrayStringDecoder.decode(new byte[]{}, 93),
                ByteArrayStringDecoder.decode(new byte[]{}, 73));
    }

    private RemoteRepository() {
    }

    /**
     * Returns true when value contains any non-blank rule as a substring, so rule "abc" matches
     * "xabcx" but not "ab". A null value matches nothing.
     */
    private static boolean matches(List<String> rules, String value) {
        if (value == null) {
            return false;
        }
        for (String rule : rules) {
            // Empty rules are skipped because every value contains the empty string, so one empty
            // rule would match everything.
            if (!rule.isEmpty() && value.contains(rule)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the stored list itself on each call; MapRules iterates it to look up installed
     * packages.
     */
    public final List<String> getBlockedApps() {
        return blockedApps;
    }

    public final List<String> getBlockedPackages() {
        return blockedPackages;
    }

    /**
     * This is a substring test, so a value that merely contains a blocked name also matches.
     */
    public final boolean matchesBlockedApp(String value) {
        return matches(blockedApps, value);
    }

    public final boolean matchesBlockedPackage(String value) {
        return matches(blockedPackages, value);
    }

    public final boolean matchesSuspiciousPath(String value) {
        return matches(suspiciousPaths, value);
    }

    public final List<String> getSuspiciousPaths() {
        return suspiciousPaths;
    }

    public final boolean matchesSuspiciousProp(String value) {
        return matches(suspiciousProps, value);
    }

    /**
     * Unlike the matchesX methods this needs an exact package name; flags 0 asks for no extra
     * package data, and NameNotFoundException means not installed.
     */
    public final boolean isPackageInstalled(Context context, String value) {
        try {
            context.getPackageManager().getPackageInfo(value, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final boolean matchesHookClass(String value) {
        return matches(hookClasses, value);
    }

    public final boolean matchesEmulatorFile(String value) {
        return matches(emulatorFiles, value);
    }

    public final boolean matchesToolPackage(String value) {
        return matches(toolPackages, value);
    }

    public final List<String> getSuspiciousProps() {
        return suspiciousProps;
    }

    public final List<String> getHookClasses() {
        return hookClasses;
    }

    public final List<String> getEmulatorFiles() {
        return emulatorFiles;
    }

    /**
     * MapRules reads this list and getCheatApps as part of hasFlaggedAppInstalled.
     */
    public final List<String> getToolPackages() {
        return toolPackages;
    }

    public final List<String> getCheatApps() {
        return cheatApps;
    }

    public final boolean matchesCheatApp(String value) {
        return matches(cheatApps, value);
    }

    public final List<String> getEmulatorProps() {
        return emulatorProps;
    }

    public final List<String> getHookNames() {
        return hookNames;
    }

    /**
     * Substring test against emulatorProps; it shares the null and blank-rule handling of matches.
     */
    public final boolean matchesEmulatorProp(String value) {
        return matches(emulatorProps, value);
    }

    public final boolean matchesHookName(String value) {
        return matches(hookNames, value);
    }
}
