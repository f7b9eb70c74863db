package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import ad.render.AdInfo2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdStore {
    static {
        // Static blocks and field initializers run in textual order, so this runs while adList and
        // pathCache are still null.
        j89QGnao.classes3Init0(211);
    }

    private static List<AdInfo2> adList = new ArrayList<>();
    public static HashMap<String, String> pathCache = new HashMap<>();

    public native static boolean b();

    public static native String a(String key);

    public static native String b(String key);

    /**
     * Returns the shared static list itself; changes through it affect every caller.
     */
    public static List getAdList() {
        return adList;
    }

    public static native void a(AdRequest request);

    public static native void a(AdRequest request, String app_id, String space_id);
}
