package app.security.rules;

import android.content.Context;
import android.support.util.j89QGnao;

import app.logging.tagged.LogManager;
import app.text.codec.bytes.impl.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;

// Method bodies are supplied by native code.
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
        blockedApps = CollectionsKt__CollectionsJVMKt.listOf(ByteArrayStringDecoder.decode(new byte[]{}, 169));
        blockedPackages = CollectionsKt__CollectionsJVMKt.listOf(StringDecoder.decode(new byte[]{}, 183));
        suspiciousPaths = CollectionsKt__CollectionsKt.listOf(new String[]{});
        suspiciousProps = CollectionsKt__CollectionsKt.listOf(new String[]{});
        hookClasses = CollectionsKt__CollectionsKt.listOf(new String[]{});
        emulatorFiles = CollectionsKt__CollectionsKt.listOf(new String[]{});
        toolPackages = CollectionsKt__CollectionsKt.listOf(
                new String[]{StringDecoder.decode(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 237)});
        cheatApps = CollectionsKt__CollectionsKt.listOf(new String[]{});
        emulatorProps = CollectionsKt__CollectionsKt.listOf(new String[]{});
        hookNames = CollectionsKt__CollectionsKt.listOf(new String[]{});
        LogManager.log(ByteArrayStringDecoder.decode(new byte[]{}, 93),
                ByteArrayStringDecoder.decode(new byte[]{}, 73));
    }

    private RemoteRepository() {
    }

    public final native List<String> I11LLLLlLli();

    public final native List<String> IxviRo();

    public final native boolean II1II1iiLiI1(String value);

    public final native boolean IIiLILLilL(String value);

    public final native boolean IIilL11LLilli(String value);

    public final native List<String> IIilll1L1I();

    public final native boolean IL1lILLLL1L(String value);

    public final native boolean IlLIlL1I11(Context context, String value);

    public final native boolean IlLliIi1LIi(String value);

    public final native boolean IlllIilL(String value);

    public final native boolean i1lLI1li1(String value);

    public final native List<String> iI1LIlllILI();

    public final native List<String> iIIiLll1i();

    public final native List<String> iIiIllIL();

    public final native List<String> iIl1111liili1();

    public final native List<String> iIl11ii1lII1();

    public final native boolean iLLI1lIiLl(String value);

    public final native List<String> iLiLLi1I();

    public final native List<String> iLlll1lIIL();

    public final native boolean iiIiiLiL11(String value);

    public final native boolean iliLIIL(String value);
}
