// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
// Callers reach it as iLiLLi1I.iLiLLi1I(…) and as iLiLLi1I.iLiLLi1I.iLiLLi1I(…), hence the field.
package IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I;

import android.support.util.HiddenText;

public final class iLiLLi1I {
    public static final Undecoded iLiLLi1I = new Undecoded();

    public static String iLiLLi1I(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }

    public static final class Undecoded {
        public String iLiLLi1I(byte[] data, int key, Object... rest) {
            return HiddenText.undecoded(data, rest);
        }
    }
}
