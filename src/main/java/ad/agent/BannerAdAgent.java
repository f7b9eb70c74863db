package ad.agent;

import app.host.base.ComponentRegistry;
import app.host.core.SyncClient;

import android.content.Context;
import android.support.util.j89QGnao;

import com.codec.text.decode.StringDecoder;

import java.util.HashMap;

public class BannerAdAgent extends ComponentRegistry {

    private String sourceId = StringDecoder.decode(new byte[]{}, 155);
    private HashMap<String, String> extras = new HashMap<>();
    private SyncClient agent = null;
    private boolean initialized = false;

    static {
        j89QGnao.classes3Init0(2137);
    }

    public static native BannerAdAgent iIl11ii1lII1();

    private native String iLiLLi1I();

    public native boolean I11LLLLlLli();

    public native SyncClient IxviRo(Context ctx);

    public native String IIilll1L1I(String key);

    public native boolean iI1LIlllILI();

    public native void iIIiLll1i(Context ctx);

    public native boolean iIiIllIL(String sdkId, String posId, String width, String height, String text, boolean state);

    public native void iIl1111liili1(Context ctx);

    public native boolean iLlll1lIIL(int width, int height);

}
