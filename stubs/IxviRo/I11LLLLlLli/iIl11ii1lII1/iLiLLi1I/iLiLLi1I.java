// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I;

import android.support.util.HiddenText;

public final class iLiLLi1I {
    public static String I111Illl(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String I11LLLLlLli(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String IIL11IiLIiL1i(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String IIilI1IlLLLl1(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String IIilll1L1I(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String ILIi1LllI(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String Iili1iI1(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String i1LL1L1Ii1(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String iI1lilLIiI1(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String iIiIllIL(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String iLlll1lIIL(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static String il1lili1iLL(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static StringBuilder i11L111il1L1(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder iLLiLlii(int value) {
        return new StringBuilder(String.valueOf(value));
    }

    public static StringBuilder IIlI1111(String text, String more) {
        return new StringBuilder(String.valueOf(text)).append(more);
    }

    public static String iLilL1l1i(String text, String suffix) {
        return text + suffix;
    }
}
