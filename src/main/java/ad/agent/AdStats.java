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

    public static boolean rollOptClick(String type, String adId, double rate) {
        AdItems.ConfigItem item = config == null ? null : config.getItem(type, adId);
        Integer clicks = counters.get(optClickKey + adId);
        return Math.random() < rate * clickShare(item, clicks == null ? 0 : clicks);
    }

    public static void countOptClick(String adId) {
        counters.merge(optClickKey + adId, 1, Integer::sum);
    }

    public static void countShow(String type, String adId) {
        counters.merge(type + "_" + adId, 1, Integer::sum);
    }

    public static boolean underShowLimit(String type, String adId, int limit) {
        if (limit <= 0) {
            return true;
        }
        Integer shown = counters.get(type + "_" + adId);
        return shown == null || shown < limit;
    }

    private static float clickShare(AdItems.ConfigItem item, int weight) {
        float share = 1f;
        if (item != null) {
            try {
                share = Float.parseFloat(item.value);
            } catch (NumberFormatException e) {
                share = 1f;
            }
        }
        return share / (1 + weight);
    }
}
