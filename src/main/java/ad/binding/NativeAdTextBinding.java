/*
 * Provides the concrete binding for the three-text layout. The public constructor maps the root's
 * children into a four-slot array using sViewIds, passes slots 1 to 3 to AdTextBinding as its text
 * views, and keeps slot 0 as the LinearLayoutCompat root. Binding execution, dirty tracking and
 * variable setting are all native.
 */
package ad.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ljs.sbldtq.R;

public class NativeAdTextBinding extends AdTextBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        j89QGnao.classesInit0(34);

        // Fills binding slots 1, 2 and 3 from these ids, while slot 0 stays the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.v6f, 2);
        sViewIds.put(R.id.stv, 3);
    }


    /**
     * -1L sets all 64 bits, so every flag starts out dirty.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat root;

    public NativeAdTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private NativeAdTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in ctaView, descView, titleView order: slot 2, then 1,
        // then 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // Tags the root with this binding after its own tag has been cleared.
        setRootTag(root);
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
