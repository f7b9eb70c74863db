package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ljs.sbldtq.R;

import app.dialog.list.LinkTextViewModel;

/**
 * Binding for a 10-slot layout that observes two MutableLiveData<CharSequence> values, hence a
 * local field count of 2.
 */
public class ApplicationDelegate extends SessionListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * This private field hides the inherited public rootLayout. Here it holds slot 0, while
     * SessionListener.rootLayout holds slot 5 (R.id.ou6).
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(1195);
        // Slots 3 to 9 are found by id, all below the 10 given to mapBindings. Slot 0 is the root;
        // slots 1 and 2 (messageText, titleText) are found by tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pwi, 3);
        viewIdMap.put(app.ui.main.R.id.subtitle_text, 4);
        viewIdMap.put(R.id.ou6, 5);
        viewIdMap.put(R.id.qr1, 6);
        viewIdMap.put(R.id.fob, 7);
        viewIdMap.put(R.id.sni, 8);
        viewIdMap.put(R.id.szj, 9);
    }

    public ApplicationDelegate(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts,
                viewIdMap));
    }

    private ApplicationDelegate(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order must match the SessionListener constructor. For example, slot 9 becomes
        // confirmButton and slot 1 becomes messageText.
        super(bindingComponent, root, 2, (Button) bindings[9], (CheckBox) bindings[7],
                (ConstraintLayout) bindings[5], (TextView) bindings[2], (Button) bindings[8],
                (LinearLayout) bindings[6], (TextView) bindings[1], (TextView) bindings[4],
                (NestedScrollView) bindings[3]);
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // This runs only after every field is assigned, so the first rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    public native void executeBindings();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native void setViewModel(LinkTextViewModel viewModel);

    private native boolean onSubtitleChanged(MutableLiveData<CharSequence> subtitle, int fieldId);

    private native boolean onTitleChanged(MutableLiveData<CharSequence> title, int fieldId);
}
