package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

import app.sdk.lifecycle.AdManager;
import com.sdk.ad.internal.api.callback.SuccessCallback;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

@ServiceImpl
public class AnalyticsServiceImpl implements AdManager {

    static {
        j89QGnao.classes4Init0(14);
    }

    @Override
    public native void IxviRo(Application application, Context context);

    @Override
    public native void init(Context context);

    @Override
    public native void iLiLLi1I(Activity activity);

    @Override
    public native void iIl1111liili1(Activity activity);

    @Override
    public native void I11LLLLlLli();

    @Override
    public native void iIl11ii1lII1(Activity activity);

    @Override
    public native void IL1lILLLL1L(String key, HashMap<String, Object> param);

    @Override
    public native void iIiIllIL(String eventName, HashMap<String, Object> values);

    @Override
    public native void iI1LIlllILI(SuccessCallback callback);

    @Override
    public native void iIIiLll1i(Application application);

    @Override
    public native void iLlll1lIIL(Context context, String code, HashMap<String, String> params);

    @Override
    public native void IIilll1L1I(Activity activity);
}
