/*
 * Abstract binding that exposes a Banner and a title TextView as public final fields, set once by
 * the constructor. Static native factories return instances of it.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class AppState extends ViewDataBinding {
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final TextView titleView;

    static {
        j89QGnao.classes3Init0(1010);
    }

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the two views are stored exactly as
     * the subclass passes them.
     */
    public AppState(Object bindingComponent, View root, int localFieldCount, Banner bannerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.titleView = titleView;
    }

    /**
     * The three deprecated factories take an extra bindingComponent argument, and the three after
     * them take none.
     */
    @Deprecated
    @NonNull
    native public static AppState IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    native public static AppState IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);

    @Deprecated
    native public static AppState i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    native public static AppState II1II1iiLiI1(LayoutInflater inflater);
    @NonNull
    native public static AppState inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    native public static AppState IL1lILLLL1L(View view);
}
