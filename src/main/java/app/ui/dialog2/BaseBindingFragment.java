package app.ui.dialog2;

import android.os.Bundle;
import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.fragment.lazy.LazyFragment;
import app.strings.runtime.codec.impl.ByteArrayStringDecoder;
import app.ui.popup.ProgressPopup;

import com.strings.runtime.codec.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BaseBindingFragment<T : ViewDataBinding, M : BaseViewModel>
 * Base class for DataBinding fragments following MVVM pattern.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, M extends BaseViewModel> extends LazyFragment {

    public T binding;
    public M viewModel;
    private boolean isCreated = false;
    private boolean isReady = false;
    private boolean isAttached = false;
    private boolean isVisible = false;
    
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    
    private ProgressPopup pendingResult = null;

    static {
        j89QGnao.classes3Init0(1074);
    }

    public BaseBindingFragment() {}

    public final native T iI1iI1li1l();

    public final native void IiLIIL1l111II(T binding);

    public final native M IlllIlLll1Ii();

    public final native void iIlIiLIl(M viewModel);

    private final native View I1illi1illI(LayoutInflater inflater, ViewGroup container);

    public native View ii1iLillil(int resId);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void IIlII1IillilI();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native boolean i1I11ILiLl1();

    @Override
    public native void I11LLLLlLli();

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    public native boolean IL1IiiILI();

    public native void iiILILi1i();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onResume();

    public native boolean il1iIIiL();

    public native void il1iIiIL1();

    public native void II1i1lLLL(String title);

    public native void iliL111iIiIiI();

    @Override
    public native void onDestroyView();

    public final native void iI1lL11IlI();

    public final native void ililIiIiiL();

    public final native void iLilL1l1i(String title);
    
    public final native void iLiILliiI(String subtitle);
    
    // Default-argument bridge: bit 0 of the mask selects the default title.
    public static void setTitleWithDefault(BaseBindingFragment baseBindingFragment, String string, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 255));
        }
        if ((i & 1) != 0) {
            string = StringDecoder.decode(new byte[]{}, 69);
        }
        baseBindingFragment.iLilL1l1i(string);
    }

    // Default-argument bridge: bit 0 of the mask selects the default subtitle.
    public static void setSubtitleWithDefault(BaseBindingFragment baseBindingFragment, String string, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(ByteArrayStringDecoder.decode(new byte[]{}, 140));
        }
        if ((i & 1) != 0) {
            string = ByteArrayStringDecoder.decode(new byte[]{}, 61);
        }
        baseBindingFragment.iLiILliiI(string);
    }
    
    private static final native void iIlLIlII(BaseBindingFragment $this, UserSessionHolder result);

    public static void setResult(BaseBindingFragment baseBindingFragment, UserSessionHolder result) {
        iIlLIlII(baseBindingFragment, result);
    }

    private static final native void I1ilLli1ll11l(BaseBindingFragment $this, long handle);

    public static void setHandle(BaseBindingFragment baseBindingFragment, long handle) {
        I1ilLli1ll11l(baseBindingFragment, handle);
    }

    private final native void Ill1llil();

    private final native void iI1LLLLLLiI();

    private final native void iiLli1LiiLlL();
}
