/*
 * Singleton that exposes native ad operations. They build string keys from an AdSlot, test string
 * keys, load a slot with a LoadConfig or an AdSceneSet, map an int type to a string and act on a
 * ViewGroup container. Every method is native; the Java side only holds the instance and one
 * decoded constant.
 */
package app.ads.core.ad.bridge;

import app.agent.ad.model.AdSlot;
import app.ads.core.ad.scene.AdSceneSet;
import app.ads.view.overlay.base.model.data.LoadConfig;

import android.support.util.j89QGnao;
import android.view.ViewGroup;

import com.protect.strings.codec.StringDecoder;

public final class AdBridge {
    public static final AdBridge INSTANCE;
    public static final String key;

    static {
        // Runs before INSTANCE and key are assigned, so native setup is done before the singleton
        // or the constant can be read.
        j89QGnao.classes3Init0(175);
        INSTANCE = new AdBridge();
        key = StringDecoder.decode(new byte[]{}, 28);
    }

    private AdBridge() {}

    public final native String I11LLLLlLli(AdSlot request);

    public final native String IxviRo(AdSlot request, int index);

    public final native boolean IIilll1L1I(String key);

    public final native void iI1LIlllILI(AdSlot request, LoadConfig config);

    public final native boolean iIIiLll1i(String key);

    public final native void iLiLLi1I(AdSlot request, AdSceneSet scene);

    public final native boolean iIl1111liili1(String key);

    public final native String iIl11ii1lII1(int type);

    public final native void iLlll1lIIL(ViewGroup container);
}
