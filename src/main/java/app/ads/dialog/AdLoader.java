/*
 * Singleton for showing ads in dialogs: the static helpers turn a bit mask into argument defaults
 * and then call instance methods on the given loader. All instance methods are declared native, so
 * their work happens in native code, not in Java. Callers choose a method by the result they want
 * delivered to their Callback2: either an AdResult or a LabeledValue wrapping a ChannelSession.
 * The static block runs before both static fields are set, because Java runs static initializers
 * in textual order.
 */
package app.ads.dialog;

import android.support.util.j89QGnao;

import androidx.fragment.app.FragmentManager;

import app.common.text.codec.StringDecoder;
import app.ads.model.LabeledValue;
import app.view.overlay.model.AdResult;
import app.view.overlay.model.ChannelSession;
import app.loader.core.value.Callback2;

public final class AdLoader {

    private static boolean enabled;

    static {
        j89QGnao.classes3Init0(1673);
    }

    /**
     * Shared instance; the private constructor stops callers making others, so every helper works
     * on a loader passed in, normally this one.
     */
    public static final AdLoader instance = new AdLoader();

    /**
     * Computed once during class initialization, after the static block has already run.
     */
    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{57, 54, 84, 53, 116,
            102, 109, 89, 50, 84, 112, 86, 98, 103, 61, 61, 10}, 159);

    private AdLoader() {
    }

    // The mask selects which optional arguments fall back to their defaults.
    public static void loadAndShowWithDefaults(AdLoader loader, String placement, FragmentManager fragmentManager,
            boolean cancelable, boolean showIsDefer, Callback2 callback, int mask, Object unused) {
        // Bit 4 forces cancelable to true and bit 8 forces showIsDefer to true; other bits leave
        // the caller's values. For example, mask 12 with cancelable=false and showIsDefer=false
        // passes true and true. Mask 4 passes true and the caller's showIsDefer. The last
        // parameter is never read.
        loader.II1II1iiLiI1(placement, fragmentManager, (mask & 4) != 0 ? true : cancelable,
                (mask & 8) != 0 ? true : showIsDefer, callback);
    }

    public static void showOrDeferWithDefaults(AdLoader loader, String placement, FragmentManager fm,
            boolean cancelable, Callback2 callback, int mask, Object unused) {
        // Only bit 4 is tested here: mask 4 (or 5, 6, 7) passes cancelable=true, while mask 0
        // passes the caller's value unchanged.
        loader.i1lLI1li1(placement, fm, (mask & 4) != 0 ? true : cancelable, callback);
    }

    public static void preloadWithDefaults(AdLoader loader, String placement, Callback2 callback, int mask,
            Object unused) {
        // Bit 2 replaces the callback with null, so mask 2 preloads with no one notified, and mask
        // 0 keeps the caller's callback.
        loader.iIl11ii1lII1(placement, (mask & 2) != 0 ? null : callback);
    }

    public static void presentWithDefaults(AdLoader loader, String placement, FragmentManager fm,
            boolean cancelable, Callback2 callback, int mask, Object unused) {
        // Same bit-4 rule as the other dialog helpers: when that bit is set the dialog is made
        // cancelable whatever the caller passed.
        loader.iI1LIlllILI(placement, fm, (mask & 4) != 0 ? true : cancelable, callback);
    }

    public static void showWithDefaults(AdLoader loader, String placement, FragmentManager fm,
            boolean cancelable, Callback2 callback, int mask, Object unused) {
        // Bit 4 forces cancelable to true; the unused Object parameter only pads the signature to
        // match the other helpers.
        loader.I11LLLLlLli(placement, fm, (mask & 4) != 0 ? true : cancelable, callback);
    }

    public final native void IIilll1L1I(boolean value);

    public final native boolean iLiLLi1I();

    /**
     * Unlike I11LLLLlLli and iI1LIlllILI, which report an AdResult, this variant reports a
     * LabeledValue of ChannelSession.
     */
    public final native void II1II1iiLiI1(String placement, FragmentManager fragmentManager,
            boolean cancelable, boolean showIsDefer,
            Callback2<LabeledValue<ChannelSession>> callback);

    public final native void I11LLLLlLli(String placement, FragmentManager fm,
            boolean cancelable,
            Callback2<AdResult> callback);

    public final native void i1lLI1li1(String placement, FragmentManager fm,
            boolean cancelable,
            Callback2<LabeledValue<ChannelSession>> callback);

    public final native void iI1LIlllILI(String placement, FragmentManager fm,
            boolean cancelable,
            Callback2<AdResult> callback);

    public final native void iIl11ii1lII1(String placement, Callback2<LabeledValue<ChannelSession>> callback);

    /**
     * Takes a prebuilt DialogConfig instead of a placement string; the result type mirrors the
     * string-based methods above.
     */
    public final native void iIl1111liili1(AdDialogFragment.DialogConfig cfg, FragmentManager fm,
            Callback2<AdResult> callback);

    public final native void IL1lILLLL1L(AdDialogFragment.DialogConfig cfg, FragmentManager fm,
            Callback2<LabeledValue<ChannelSession>> callback);

    public final native boolean IxviRo(String placement);
}
