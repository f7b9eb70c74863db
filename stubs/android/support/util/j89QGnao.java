// Stand-in for the packer runtime: it would register each class's packed native methods; here registration does nothing.
package android.support.util;

public final class j89QGnao {
    private j89QGnao() {
    }

    public static void classesInit0(int index) {
    }

    public static void classes2Init0(int index) {
    }

    public static void classes3Init0(int index) {
    }

    public static void classes4Init0(int index) {
    }
}
