package app.databinding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;
import com.uts.InsetAwareView;

public class WebViewBinding extends WebBinding {
    @Nullable
    public static final SparseIntArray sparseIds;
    @NonNull
    public final ConstraintLayout root;
    /**
     * -1 marks every bit dirty, so the first pass binds all views.
     */
    public long pendingFlags = -1;

    @Override
    public native boolean setVariable(int variableId, Object variable);
    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
    @Override
    public native void invalidateAll();
    @Override
    public native boolean hasPendingBindings();
    @Override
    public native void executeBindings();

    static {
        j89QGnao.classesInit0(48);
        // Slot 0 holds the root ConstraintLayout, and the two ids take slots 1 and 2.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.tzy, 1);
        sparseIds.put(R.id.webView, 2);
    }

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two ids in sparseIds. The indices used below depend
        // on it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sparseIds));
    }

    // Receives the bindings mapped once by the public constructor.
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // WebBinding's constructor runs first, so root is still null while it runs.
        super(bindingComponent, root, 0, (InsetAwareView) bindings[1], (WebView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root so it is not mapped again.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
