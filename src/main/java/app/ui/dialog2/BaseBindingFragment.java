/*
 * Base fragment for lazy-loading MVVM pages. onCreateView inflates binding T by reflection on the
 * subclass's first type argument. onViewCreated then builds view model M from the second argument
 * and sends its state LiveData to a FragmentObserver, which shows or hides a loading popup.
 * isCreated gates isReadyToLoad, and lazyLoad runs loadData. The view cache and the popup are both
 * released in onDestroyView.
 */
package app.ui.dialog2;

import android.os.Bundle;
import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.lazy.LazyFragment;
import app.strings.runtime.codec.impl.ByteArrayStringDecoder;
import app.ui.popup.ProgressPopup;

import com.strings.runtime.codec.StringDecoder;

import java.lang.reflect.ParameterizedType;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BaseBindingFragment<T : ViewDataBinding, M : BaseViewModel>
 * Base class for DataBinding fragments following MVVM pattern.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, M extends BaseViewModel> extends LazyFragment {

    public T binding;
    public M viewModel;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so isReadyToLoad holds only while a view
     * and its view model exist.
     */
    private boolean isCreated = false;
    private boolean isReady = false;
    private boolean isAttached = false;
    /**
     * Fed by both visibility paths; onHiddenChanged stores the inverse of hidden, so hidden = true
     * leaves false.
     */
    private boolean isVisible = false;
    
    /**
     * Maps view ids to found views. Only ii1iLillil fills it, and il1iIiIL1 empties it when the
     * view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    
    /**
     * Created on first showLoading and reused. onDestroyView dismisses and nulls it, so the next
     * view gets a fresh popup for its context.
     */
    private ProgressPopup pendingResult = null;

    static {
        j89QGnao.classes3Init0(1074);
    }

    public BaseBindingFragment() {}

    public final T getBinding() {
        return binding;
    }

    public final void setBinding(T binding) {
        this.binding = binding;
    }

    public final M getViewModel() {
        return viewModel;
    }

    public final void setViewModel(M viewModel) {
        this.viewModel = viewModel;
    }

    /** The class's n-th type argument (T, M) as the subclass gives it. */
    private Class<?> typeArgument(int n) {
        // Reads the direct generic superclass of the runtime class, so the concrete fragment must
        // extend BaseBindingFragment with concrete arguments, or the casts fail. Index 0 gives T
        // and index 1 gives M.
        return (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[n];
    }

    /** Inflates the binding T through its static inflate(inflater, parent, attach). */
    @SuppressWarnings("unchecked")
    private final View inflateBinding(LayoutInflater inflater, ViewGroup container) {
        try {
            // Calls T's static inflate with attach false, because the fragment manager adds the
            // returned root to the container itself.
            binding = (T) typeArgument(0).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as T lacking that inflate method, surfaces from
            // onCreateView as an unchecked exception.
            throw new IllegalStateException(e);
        }
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * Returns the view with resId under this fragment's root and caches only hits. With no root
     * yet, or no such view, it returns null and caches nothing, so a later call looks again.
     */
    public View ii1iLillil(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(resId)) == null) {
                return null;
            }
            viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container);
    }

    /** Creates the view model M and shows the page states it posts. */
    @SuppressWarnings("unchecked")
    public void createViewModel() {
        viewModel = (M) new ViewModelProvider(this).get((Class<? extends ViewModel>) typeArgument(1));
        // Observes with the view lifecycle owner, which exists only after the view is created, so
        // this call must come from onViewCreated or later.
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        // Runs before observeViewModel, so a subclass observing there finds viewModel already set.
        createViewModel();
        observeViewModel();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isReady = true;
    }

    @Override
    public boolean isReadyToLoad() {
        return isCreated && super.isReadyToLoad();
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    public native boolean IL1IiiILI();

    /** The page's first load, once it is shown; nothing here. */
    public void loadData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        isVisible = !hidden;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public native boolean il1iIIiL();

    /**
     * Empties the view cache, so ids are looked up afresh in the next view.
     */
    public void il1iIiIL1() {
        viewCache.clear();
    }

    /** Shows the loading popup with the given text. */
    public void showLoading(String title) {
        // One popup serves the whole view; later calls only change its text.
        if (pendingResult == null) {
            pendingResult = new ProgressPopup(requireContext());
        }
        pendingResult.show(title);
    }

    /** Where a page observes its view model; nothing here. */
    public void observeViewModel() {
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the popup from outliving the view, and nulling it makes
        // showLoading build a new one next time.
        if (pendingResult != null) {
            pendingResult.dismiss();
            pendingResult = null;
        }
        // Blocks isReadyToLoad until a new view is created.
        isCreated = false;
        super.onDestroyView();
        il1iIiIL1();
    }

    public final native void iI1lL11IlI();

    public final native void ililIiIiiL();

    public final native void iLilL1l1i(String title);
    
    public final native void iLiILliiI(String subtitle);
    
    // Default-argument bridge: bit 0 of the mask selects the default title.
    public static void setTitleWithDefault(BaseBindingFragment baseBindingFragment, String string, int i, Object obj) {
        // A non-null trailing argument throws before the mask is read.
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
        // Follows the same checks and mask rule as setTitleWithDefault, then delivers the subtitle
        // to iLiILliiI.
        if (obj != null) {
            throw new UnsupportedOperationException(ByteArrayStringDecoder.decode(new byte[]{}, 140));
        }
        if ((i & 1) != 0) {
            string = ByteArrayStringDecoder.decode(new byte[]{}, 61);
        }
        baseBindingFragment.iLiILliiI(string);
    }
    
    /** A page state: a StringResult shows its text in the loading popup, EmptyResult hides it. */
    private static final void showPageState(BaseBindingFragment fragment, UserSessionHolder result) {
        // A StringResult shows or updates the popup with its text. Any other state, not only
        // EmptyResult, dismisses an existing popup and never creates one. The dismissed popup
        // stays referenced for reuse.
        if (result instanceof StringResult) {
            fragment.showLoading(((StringResult) result).getText());
        } else if (fragment.pendingResult != null) {
            fragment.pendingResult.dismiss();
        }
    }

    /**
     * Entry point that FragmentObserver calls for each posted state; it reaches the private
     * pendingResult through showPageState.
     */
    public static void setResult(BaseBindingFragment baseBindingFragment, UserSessionHolder result) {
        showPageState(baseBindingFragment, result);
    }

    private static final native void I1ilLli1ll11l(BaseBindingFragment $this, long handle);

    public static void setHandle(BaseBindingFragment baseBindingFragment, long handle) {
        I1ilLli1ll11l(baseBindingFragment, handle);
    }

    private final native void Ill1llil();

    private final native void iI1LLLLLLiI();

    private final native void iiLli1LiiLlL();
}
