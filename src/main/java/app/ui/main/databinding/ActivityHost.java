package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ljs.sbldtq.R;

import app.dialog.list.LinkTextViewModel;

/**
 * Binding for a 16-slot layout. It observes two MutableLiveData<CharSequence> values (title and
 * subtitle), so the local field count passed up is 2.
 */
public class ActivityHost extends AppDelegate {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1L sets all 64 bits, so every binding counts as dirty until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(2247);
        // Slots 3 to 15 are found by view id. Slot 0 is the root, and slots 1 and 2 are found by
        // their binding tags, which is why they are not listed. Every index must stay below the 16
        // given to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pwi, 3);
        viewIdMap.put(app.ui.main.R.id.label_text, 4);
        viewIdMap.put(app.ui.main.R.id.value_text, 5);
        viewIdMap.put(R.id.jq3, 6);
        viewIdMap.put(R.id.t_9, 7);
        viewIdMap.put(R.id.rot, 8);
        viewIdMap.put(R.id.uck, 9);
        viewIdMap.put(R.id.v_v, 10);
        viewIdMap.put(R.id.ou6, 11);
        viewIdMap.put(R.id.sni, 12);
        viewIdMap.put(R.id.szj, 13);
        viewIdMap.put(R.id.x0b, 14);
        viewIdMap.put(R.id.bmu, 15);
    }

    public ActivityHost(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts,
                viewIdMap));
    }

    private ActivityHost(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the AppDelegate constructor's parameter order. A swapped slot
        // either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[11], (TextView) bindings[2],
                (LottieAnimationView) bindings[14], (Button) bindings[12], (TextView) bindings[15],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (RecyclerView) bindings[10], (RecyclerView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[1], (NestedScrollView) bindings[3]);
        // The binding tags on the tagged views are cleared once the slots are mapped.
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // This is called last, after every field is set, so the first rebind sees a fully built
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
