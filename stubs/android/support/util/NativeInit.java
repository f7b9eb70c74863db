// Stand-in for the packer runtime's second entry: registration does nothing.
package android.support.util;

public final class NativeInit {
    private NativeInit() {
    }

    public static void classes3Init0(int index) {
    }
}
