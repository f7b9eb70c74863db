/*
 * Abstract binding that holds a title TextView, an image back button and a subtitle TextView as
 * public final fields, each assigned once in the constructor. Static native factories produce
 * instances, and the three deprecated ones also take a bindingComponent.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RouteSession extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    static {
        // This call is the only static setup, and it runs when the class first loads.
        j89QGnao.classes3Init0(288);
    }

    /**
     * The order is title, back button, subtitle. Both text views share a type, so swapping them
     * still compiles.
     */
    public RouteSession(Object bindingComponent, View root, int localFieldCount, TextView titleView, AppCompatImageView backButton, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.backButton = backButton;
        this.subtitleView = subtitleView;
    }

    @Deprecated
    @NonNull
    native public static RouteSession IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    native public static RouteSession IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);

    @Deprecated
    native public static RouteSession i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    native public static RouteSession II1II1iiLiI1(LayoutInflater inflater);
    @NonNull
    native public static RouteSession inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    native public static RouteSession IL1lILLLL1L(View view);
}
