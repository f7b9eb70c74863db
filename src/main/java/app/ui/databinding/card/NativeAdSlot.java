/*
 * Abstract binding that holds a BackButtonView, a title TextView and a CardView, each assigned
 * once by the constructor; UserSessionHolder supplies them from its layout. Static native
 * factories return instances, and the three deprecated ones also take a bindingComponent.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.widget.BackButtonView;

public abstract class NativeAdSlot extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final BackButtonView backButton;

    static {
        j89QGnao.classes3Init0(599);
    }

    /**
     * Views arrive in the order back button, title, card, and UserSessionHolder's casts follow
     * that order.
     */
    public NativeAdSlot(Object bindingComponent, View root, int localFieldCount, BackButtonView backButton, TextView titleView, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.cardView = cardView;
    }

    @Deprecated
    @NonNull
    native public static NativeAdSlot IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    native public static NativeAdSlot IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);

    @Deprecated
    native public static NativeAdSlot i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    native public static NativeAdSlot II1II1iiLiI1(LayoutInflater inflater);
    @NonNull
    native public static NativeAdSlot inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    native public static NativeAdSlot IL1lILLLL1L(View view);
}
