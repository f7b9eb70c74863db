package ad.agent;

import android.support.util.j89QGnao;

import com.download.ad.core.AdDownloader;

public class AdRenderer {
    private int posX, posY, width, height;
    private int zOrder;
    public String adKey = "";
    private AdRequest adData = null;
    private RenderListener listener = null;
    private int status = -1;
    private boolean visible = false;
    private boolean loaded = false;
    private boolean clicked = false;
    private boolean closed = false;

    static {
        j89QGnao.classes3Init0(1627);
    }

    public interface RenderListener {
        void onReady();

        void onClick();

        void onAdded(AdError2 error);

        void onVisibilityChanged(boolean visible);

        void onError();

        void onRemoved(AdError2 error);

        void onClose();

        void onLoaded();

        void onShow();
    }

    private AdRenderer() {
    }

    private AdRenderer(String key) {
        this.adKey = key;
        AdController.getInstance().addRender(this);
    }

    public static native AdRenderer iIl11ii1lII1(String key);

    public native String I11LLLLlLli();

    public native void I1ilLli1ll11l(AdHost stub);

    public native void IxviRo();

    public native void II1II1iiLiI1();

    public native void IIiLILLilL();

    public native void IIilL11LLilli(AdError2 error);

    public native AdDownloader IIilll1L1I();

    public native void IL1lILLLL1L();

    public native void IlLIlL1I11(AdRequest ad);

    public native void IlLliIi1LIi(AdRequest data);

    public native void IlllIilL();

    public native void i1I11ILiLl1(int x, int y, int w, int h);

    public native void i1lLI1li1();

    public native int iI1LIlllILI();

    public native void iI1LLLLLLiI(AdRequest data);

    public native void iI1lL11IlI(String adType, AdHost stub);

    public native void iIIiLll1i();

    public native boolean iIiIllIL();

    public native AdRequest iIl1111liili1();

    public native void iLLI1lIiLl(AgentCallback adAgent);

    public native boolean iLiLLi1I();

    public native String iLlll1lIIL();

    public native void ii1iLillil(RenderListener listener);

    public native void iiIiiLiL11(AdError2 error);

    public native void il1iIiIL1(int width, int height, int x, int y, int gravity);

    public native void iliLIIL();

}
