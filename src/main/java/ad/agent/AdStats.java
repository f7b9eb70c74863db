package ad.agent;

import android.support.util.j89QGnao;

import java.util.concurrent.ConcurrentHashMap;

public class AdStats {

    private static ConcurrentHashMap<String, Integer> counters;
    private static String optClickKey = "OptClickFound";
    private static AdItems config;

    static {
        j89QGnao.classes3Init0(2027);
        counters = new ConcurrentHashMap<>();
    }

    public static native boolean IxviRo(String type, String adId, double rate);

    public static native void IIilll1L1I(String adId);

    public static native void iIIiLll1i(String type, String adId);

    public static native boolean iIl11ii1lII1(String type, String adId, int limit);

    private static native float iLiLLi1I(AdItems.ConfigItem item, int weight);
}
