package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base with one view field, final and set only in the constructor.
 */
public abstract class AnimStyle extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;

    static {
        j89QGnao.classes3Init0(1282);
    }

    /**
     * localFieldCount is passed to the base unchanged.
     */
    public AnimStyle(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
    }

    /**
     * The overloads that take a bindingComponent are deprecated in favour of those without it.
     */
    @Deprecated
    @NonNull
    native public static AnimStyle IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    native public static AnimStyle IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);

    @Deprecated
    native public static AnimStyle i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    native public static AnimStyle II1II1iiLiI1(LayoutInflater inflater);
    @NonNull
    native public static AnimStyle inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    native public static AnimStyle IL1lILLLL1L(View view);
}
