package app.reflect3;

import android.content.Context;
import android.support.util.j89QGnao;

import app.text.codec.bytes.impl.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.MapsKt__MapsKt;

// Method bodies are supplied by native code.
public final class MapRules {

    public static final MapRules INSTANCE;
    private static final Map<String, String> nameMap;
    private static final List<String> emptyList1;
    private static final List<String> singleList;
    private static final List<String> emptyList2;

    static {
        j89QGnao.classes3Init0(604);
        INSTANCE = new MapRules();
        nameMap = MapsKt__MapsKt.mapOf(TuplesKt.to(ByteArrayStringDecoder.decode(new byte[]{}, 38),
                ByteArrayStringDecoder.decode(new byte[]{}, 228)),
                TuplesKt.to(ByteArrayStringDecoder.decode(new byte[]{}, 197),
                ByteArrayStringDecoder.decode(new byte[]{}, 96)),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 123),
                StringDecoder.decode(new byte[]{}, 124)),
                TuplesKt.to(ByteArrayStringDecoder.decode(new byte[]{}, 74),
                ByteArrayStringDecoder.decode(new byte[]{}, 139)));
        emptyList1 = CollectionsKt__CollectionsKt.listOf(new String[]{});
        singleList = CollectionsKt__CollectionsJVMKt.listOf(StringDecoder.decode(new byte[]{}, 185));
        emptyList2 = CollectionsKt__CollectionsKt.listOf(new String[]{});
    }

    private MapRules() {
    }

    private final native String iIIiLll1i(String value);

    public final native boolean I11LLLLlLli(Context context);

    public final native boolean IxviRo();

    public final native boolean II1II1iiLiI1(Context context);

    public final native boolean IIilll1L1I();

    public final native boolean IL1lILLLL1L(Context context);

    public final native boolean IlllIilL(Context context);

    public final native boolean i1lLI1li1(Context context);

    public final native boolean iI1LIlllILI(Context context);

    public final native boolean iIiIllIL();

    public final native boolean iIl1111liili1(Context context);

    public final native String iIl11ii1lII1(Context context);

    public final native boolean iLiLLi1I();

    public final native boolean iLlll1lIIL();
}
