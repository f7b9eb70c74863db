package app.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.uts.InsetAwareView;

/**
 * Holds views already mapped by a subclass. Each field is final and set exactly once in the
 * constructor.
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    static {
        j89QGnao.classesInit0(42);
    }

    @NonNull
    public native static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    /**
     * iaw is taken but never stored, so ContentBinding exposes no field for it.
     */
    public ContentBinding(Object bindingComponent, View root, int sourceId, AppCompatImageView iv, TextView it, InsetAwareView iaw, ConstraintLayout rl) {
        super(bindingComponent, root, sourceId);
        this.imageView = iv;
        this.titleView = it;
        this.rootLayout = rl;
    }
}
