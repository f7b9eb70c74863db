/*
 * Binds a WebViewModel to the web page layout, which has a progress bar, a button and a WebView.
 * The model is set through IlLliIi1LIi or setVariable, and once a LifecycleOwner exists its
 * progress and loading LiveData are observed. Each value they emit goes through onFieldChange,
 * which sets a dirty bit, and then through requestRebind. executeBindings then reads both values
 * and updates the bar and the button. In mDirtyFlags, 0x1 is progress, 0x2 is loading, 0x4 is the
 * model and 0x8 is invalidateAll.
 */
package app.ui.binding;

import app.common.core.base.ui.state.RemoteRepository;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ljs.sbldtq.R;

public class WebPageBinding extends WebPageLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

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
    // Five slots: slots 0 to 2 are the tagged FrameLayout, ProgressBar and LinearLayout. Slot 3 is
    // the WebView and slot 4 the button, both found by id through viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the ids 0 and 1 that onFieldChange handles.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[2]
        , (Button) bindings[4]
        , (WebView) bindings[3]
        );
    this.container.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean IIilL11LLilli(MutableLiveData<RemoteRepository<Integer>> ModelProgress,
      int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean iliLIIL(MutableLiveData<RemoteRepository<Boolean>> ModelLoading,
      int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  public void IlLliIi1LIi(WebViewModel Model) {
    this.model = Model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    LifecycleOwner owner = getLifecycleOwner();
    if (Model != null && owner != null) {
      Model.getProgressState().observe(owner, value -> {
        // Example: a progress update calls onFieldChange(0, ...), which ORs 0x1 into mDirtyFlags
        // and returns true, so a rebind is requested.
        if (onFieldChange(0, Model.getProgressState(), 0)) {
          requestRebind();
        }
      });
      Model.getLoadingState().observe(owner, value -> {
        if (onFieldChange(1, Model.getLoadingState(), 0)) {
          requestRebind();
        }
      });
    }
    requestRebind();
  }

  /** A model set before the owner has its LiveData observed once the owner comes. */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // This is compared before super.setLifecycleOwner, because that call changes what
    // getLifecycleOwner returns.
    boolean changed = getLifecycleOwner() != lifecycleOwner;
    super.setLifecycleOwner(lifecycleOwner);
    if (changed && lifecycleOwner != null && model != null) {
      IlLliIi1LIi(model);
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the values are read, so a change that arrives during the
      // update sets a bit again.
      mDirtyFlags = 0L;
    }
    WebViewModel Model = model;
    if (Model == null) {
      // With no model, the views keep whatever state they already had.
      return;
    }
    RemoteRepository<Integer> progress = Model.getProgressState().getValue();
    RemoteRepository<Boolean> loading = Model.getLoadingState().getValue();
    Integer percent = progress == null ? null : progress.getData();
    progressBar.setProgress(percent == null ? 0 : percent);
    boolean busy = loading instanceof RemoteRepository.Success && Boolean.TRUE.equals(loading.getData());
    // Example: loading Success(true) shows the bar, while Success(false) or a null value hides it.
    // A missing progress value sets the bar to 0.
    progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
    // A Status in place of the loading flag means the page failed: offer to load it again.
    button.setVisibility(loading instanceof RemoteRepository.Status ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x8 is set, and it replaces any pending bits. The constructor's call turns the
      // initial -1 into 0x8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return IIilL11LLilli((MutableLiveData<RemoteRepository<Integer>>) object, fieldId);
      case 1:
        return iliLIIL((MutableLiveData<RemoteRepository<Boolean>>) object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has one variable, the model.
    if (variable == null || variable instanceof WebViewModel) {
      IlLliIi1LIi((WebViewModel) variable);
      return true;
    }
    return false;
  }
}
