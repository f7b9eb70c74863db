/*
 * Declares an abstract data-binding base for a layout with three bound TextView fields. The
 * constructor stores the views passed in by a subclass, and inflation is done by a native static
 * method.
 */
package ad.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView ctaView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView titleView;

    static {
        // Runs the native class initializer with argument 176 once, at class load.
        j89QGnao.classesInit0(176);
    }

    public AdTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ctaView
            , TextView descView
            , TextView titleView
    ) {
        // The ViewDataBinding part must be built first, and then each final view field is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaView = ctaView;
        this.descView = descView;
        this.titleView = titleView;
    }

    @NonNull
    public static native AdTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean _attachToParent);
}
