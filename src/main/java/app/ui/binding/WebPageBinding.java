package app.ui.binding;

import app.binding.function.RemoteRepository;
import app.sense.web.WebViewModel;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ljs.sbldtq.R;

public class WebPageBinding extends WebPageLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * -1L marks every bit dirty, so the first executeBindings applies all values.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout frameLayout;

  @NonNull
  private final ProgressBar progressBar;

  static {
    j89QGnao.classes3Init0(1886);
    viewIdMap = new SparseIntArray();
    viewIdMap.put(app.ui.R.id.webView, 3);
    viewIdMap.put(R.id.tvp, 4);
  }

  public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the highest index (4, the Button) plus one. Indices 0 to 2 are tagged views; 3 and
    // 4 are found through viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two observable field slots, matching the two MutableLiveData handlers below. The
    // sibling bindings pass 0.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[2]
        , (Button) bindings[4]
        , (WebView) bindings[3]
        );
    // Container and progress bar were found by tag, so their tags are cleared. The Button and
    // WebView were found by id and need no clearing.
    this.container.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private native boolean IIilL11LLilli(MutableLiveData<RemoteRepository<Integer>> ModelProgress,
      int fieldId);

  private native boolean iliLIIL(MutableLiveData<RemoteRepository<Boolean>> ModelLoading,
      int fieldId);

  @Override
  public native void IlLliIi1LIi(WebViewModel Model);

  @Override
  public native void executeBindings();

  @Override
  public native boolean hasPendingBindings();

  @Override
  public native void invalidateAll();

  @Override
  public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public native boolean setVariable(int variableId, Object variable);
}
