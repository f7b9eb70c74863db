/*
 * Provides the concrete binding for the recycler layout. The public constructor maps the root's
 * children into a two-slot array, gives slot 1 to the base class as its RecyclerView, and keeps
 * slot 0 as the LinearLayoutCompat root. All binding lifecycle methods are native.
 */
package ad.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ljs.sbldtq.R;

public class NativeAdRecyclerBinding extends AdRecyclerBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        j89QGnao.classesInit0(20);

        sViewIds = new SparseIntArray();
        // Puts the view with this id into binding slot 1, because slot 0 is reserved for the root
        // view.
        sViewIds.put(R.id.qyl, 1);
    }


    /**
     * -1L has every bit set, so each flag starts out dirty until the native code clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat root;

    public NativeAdRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array, with slot 0 for the root and slot 1 for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private NativeAdRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.root = (LinearLayoutCompat) bindings[0];
        // Clears any tag on the root before setRootTag tags the root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Runs only after every final field has been assigned.
        invalidateAll();
    }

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
