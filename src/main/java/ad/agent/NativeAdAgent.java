package ad.agent;

import app.host.base.ComponentRegistry;

import android.support.util.j89QGnao;

import java.util.ArrayList;
import java.util.Map;

public class NativeAdAgent extends ComponentRegistry {

    private static final NativeAdAgent instance;
    
    private int loadState;
    private int showState;
    private int closeState;
    private int clickCount;
    private int errorCode;
    private long lastTimestamp;
    
    private final int[] eventCounters = new int[16];

    private ArrayList<Long> pendingTasks = new ArrayList<>();

    static {
        j89QGnao.classes3Init0(1165);
        instance = new NativeAdAgent();
    }

    private native void iIIiLll1i();

    private native void iIl1111liili1();

    private native boolean iIl11ii1lII1(String value);

    public static native NativeAdAgent iLlll1lIIL();

    public native void I11LLLLlLli(Map<String, String> params);

    public native void IxviRo(String key, Map<String, String> params);

    public native void IIilll1L1I(String key);

    public native void IL1lILLLL1L(String key);

    public native void iI1LIlllILI(String key);

    public native void iIiIllIL(String key);

    public native void iLiLLi1I();
}
