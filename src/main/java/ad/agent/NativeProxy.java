package ad.agent;

import android.support.util.j89QGnao;

import com.download.ad.core.AdDownloader;
import com.xpal.bridge.ServiceBridge;

public class NativeProxy {
    private static NativeProxy instance;
    private static String tag = "NativeDispachProxy";
    private ServiceBridge proxy = null;

    static {
        j89QGnao.classes3Init0(1612);
    }

    private NativeProxy() {
        try {
            proxy = new ServiceBridge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static native NativeProxy iIl1111liili1();

    public static ServiceBridge getProxy(NativeProxy instance) {
        return instance.proxy;

    }

    public native Object I11LLLLlLli(int index);

    public native boolean IxviRo(AdRequest adm);

    public native boolean IIilll1L1I(AdRequest adm, AdHost mo);

    public native void IL1lILLLL1L(int type);

    public native void i1lLI1li1(AdDownloader adm);

    public native boolean iI1LIlllILI(AdDownloader adm, AdHost mo);

    public native void iIIiLll1i(int type);

    public native void iIiIllIL(int type, Object obj);

    public native void iIl11ii1lII1(String errorMsg);

    public native void iLlll1lIIL(int type);

}
