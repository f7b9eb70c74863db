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

    private static boolean matches(List<String> rules, String value) {
        if (value == null) {
            return false;
        }
        for (String rule : rules) {
            if (!rule.isEmpty() && value.contains(rule)) {
                return true;
            }
        }
        return false;
    }

    public final List<String> I11LLLLlLli() {
        return blockedApps;
    }

    public final List<String> IxviRo() {
        return blockedPackages;
    }

    public final boolean II1II1iiLiI1(String value) {
        return matches(blockedApps, value);
    }

    public final boolean IIiLILLilL(String value) {
        return matches(blockedPackages, value);
    }

    public final boolean IIilL11LLilli(String value) {
        return matches(suspiciousPaths, value);
    }

    public final List<String> IIilll1L1I() {
        return suspiciousPaths;
    }

    public final boolean IL1lILLLL1L(String value) {
        return matches(suspiciousProps, value);
    }

    public final boolean IlLIlL1I11(Context context, String value) {
        try {
            context.getPackageManager().getPackageInfo(value, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final boolean IlLliIi1LIi(String value) {
        return matches(hookClasses, value);
    }

    public final boolean IlllIilL(String value) {
        return matches(emulatorFiles, value);
    }

    public final boolean i1lLI1li1(String value) {
        return matches(toolPackages, value);
    }

    public final List<String> iI1LIlllILI() {
        return suspiciousProps;
    }

    public final List<String> iIIiLll1i() {
        return hookClasses;
    }

    public final List<String> iIiIllIL() {
        return emulatorFiles;
    }

    public final List<String> iIl1111liili1() {
        return toolPackages;
    }

    public final List<String> iIl11ii1lII1() {
        return cheatApps;
    }

    public final boolean iLLI1lIiLl(String value) {
        return matches(cheatApps, value);
    }

    public final List<String> iLiLLi1I() {
        return emulatorProps;
    }

    public final List<String> iLlll1lIIL() {
        return hookNames;
    }

    public final boolean iiIiiLiL11(String value) {
        return matches(emulatorProps, value);
    }

    public final boolean iliLIIL(String value) {
        return matches(hookNames, value);
    }
}
