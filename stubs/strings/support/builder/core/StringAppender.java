// Stand-in for strings.support.builder.core.StringAppender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package strings.support.builder.core;

public class StringAppender {
    public StringAppender() {}
    public static void appendDecoded(byte[] a0, int a1, java.lang.StringBuilder a2, int a3) { android.support.util.HiddenText.undecoded(a0, a2, a3); }
}
