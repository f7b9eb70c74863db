/*
 * A non-instantiable holder of static native entry points, a set of integer codes and the
 * LoadCallback interface. Apart from the constructor, every method is native, so the Java side
 * defines only signatures, constants and the callback type. iLiLLi1I is the only method here that
 * takes a LoadCallback. The private loadCallback field is static, so at most one such callback is
 * held for the whole process.
 */
package com.ads.bridge;

import android.support.util.j89QGnao;

public final class SdkBridge {

    /**
     * The only constructor is private and empty, so the class is used only through its static
     * members.
     */
    private SdkBridge() {
    }

    /**
     * Each code equals the number in its name, from CODE_ZERO = 0 to CODE_EIGHT = 8. As
     * compile-time constants they are inlined into the classes that use them, so changing a value
     * means recompiling those classes.
     */
    public static final int CODE_ZERO = 0;

    public static final int CODE_ONE = 1;

    public static final int CODE_TWO = 2;

    public static final int CODE_THREE = 3;

    public static final int CODE_FOUR = 4;

    public static final int CODE_FIVE = 5;

    public static final int CODE_SIX = 6;

    public static final int CODE_SEVEN = 7;

    public static final int CODE_EIGHT = 8;

    /**
     * As a static reference, whatever object implements the callback stays reachable for as long
     * as it is set.
     */
    private static LoadCallback loadCallback;

    static {
        j89QGnao.classes3Init0(1925);
    }

    /**
     * Takes the LoadCallback used for load results; passing a new one is the only way this API
     * offers to supply a callback.
     */
    public native static void iLiLLi1I(LoadCallback callback);

    public native static boolean CChdqqIFpYuUPVG();

    public native static int AFnhQnbZJTMEkjWjoY();

    public native static void BFowkpJEmiBcHFnWrr();

    public native static String mlCLKpZZTLW();

    public native static void BadGOrKZtcaUDjFILrHK();

    public native static void BVwjMmyJIHoGIvHkkM(String userId);

    public native static String BbLGxtTXBvtnHeW(String raw);

    public native static boolean kLmsGrymU();

    public native static void CUroknHSXiyJkJZ(String roleId, int level, int gold, int diamond, int vip);

    public native static void DamArxWfNuemkri(int percent);

    public native static boolean DfCPmXODaHFDwBs(String id, int value);

    public native static boolean FUqjevkdFmIXQScH(String pkg);

    public native static boolean GSyy(String token);

    public native static void GxvTOeePjOFFt();

    public native static void IeOylDw(int width, int height, int dpi);

    public native static int KnpdICnRjr(String code);

    public native static void IpgxfS(int type, int x, int y, String tag, int value);

    public native static void LzbKRigXVRCClnl(String config);

    public native static void MeUChMjOEmf(boolean debug);

    public native static boolean OyliDVHQAPX(String feature);

    public native static String PDEshy(String encoded);

    public native static void PYQrCMXvtnnvSPFhXPm(int orientation);

    public native static void QxlYRqyAQ(String msg);

    public native static void TAycXhd(String message);

    public native static void TeNIof();

    public native static int UcHdRCRU();

    public native static void VZxfL(int x, int y);

    public native static void VfgxPwXvACdRrDceqt(int channelId);

    public native static boolean ViArdfvBziiP(String res);

    public native static void XGGiHQRWdK(int type, String message);

    public native static void YHqmKhXmn(String tagValue);

    public native static void YmUE(String account);

    public native static String ZtNQPpUSJGdgrVxqXt(String input);

    public native static int ZxlWzDOii();

    public native static String aKMoLsOCEtrVTEMzpLT(String key);

    public native static boolean bodNcTCy(String data);

    public native static void cOlWkYlelcz();

    public native static int dRtNAxPbBaJQqMGMzQY(String key, int modulus, int fallback);

    public native static boolean dzjIzSCfPZhTyUHKEoNZ(String text, String regex);

    public native static void edipKrWcxjS(int volume);

    public native static void hAHLHhu(int w, int h);

    public native static void hbsRIROgNQb(int x, int y);

    public native static String iLNYjKTwyCAL(String prefix, String suffix);

    public native static boolean nKxlZjY(String key);

    public native static String qJJXxDIdM(String raw);

    public native static int qiwHKo();

    public native static void qtLvQu(String title);

    public native static int qvURpCWgQpmjZzvJNSp(String key);

    public native static boolean sfDmDucYqGQZU(String url);

    public native static void ucZDoIbnexNa(int r, int g, int b);

    public native static void wWygWN(String lang);

    public native static boolean wXgpljvRtvqlxfSoKhRJ();

    public native static String weNGOuGHdtTvJvrq(String template, int a, int b, int c, int d, int e);

    public native static void wguPFZqzlGYzpIuf(int x, int y, int z, String tag);

    public native static void wwuJSdnf(String key, int min, int max);

    public native static void xxEcYmvRJdzl(int alpha, int enabled);

    public native static void ychMggjYAp();

    public native static void zPWE(String name);

    public native static void zUIpcv(int mode);

    public native static String zsvIzR(String key);

    /**
     * Implementers must provide both methods, since neither has a default: onResult receives an
     * int code and onLoaded takes no arguments.
     */
    public interface LoadCallback {

        void onResult(int code);

        void onLoaded();

    }

}
