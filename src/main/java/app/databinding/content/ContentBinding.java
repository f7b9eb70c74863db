/*
 * Abstract data-binding class that holds sixteen typed view references for one content layout:
 * frames, text views, image views, a bottom bar and a divider. The constructor stores each
 * reference once, and the subclass supplies them from its mapped bindings array. The static
 * factories that inflate or bind a view into this type are native.
 */
package app.databinding.content;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is final and filled only by the constructor, so a binding's view references never
 * change after creation.
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView sponsorText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout bottomBar;
    /**
     * Declared as a plain View rather than a widget type, so callers can use only generic View
     * methods on it.
     */
    @NonNull
    public final View divider;

    static {
        j89QGnao.classes3Init0(426);
    }

    /**
     * The argument order must match the casts in ContentBindingImpl. Swapping two arguments of the
     * same type, such as two TextViews, compiles but binds the wrong view to a field.
     */
    public ContentBinding(Object bindingComponent, View view, int localFieldId,
                          FrameLayout frameLayout, ConstraintLayout constraintLayout,
                          TextView titleView, TextView subtitleView, ImageView iconView,
                          ImageView imageView, ImageView closeButton, TextView priceText,
                          TextView descriptionText, TextView ctaText, TextView ratingText,
                          TextView sponsorText, TextView labelText, TextView countText,
                          ConstraintLayout bottomBar, View divider) {
        // The superclass receives the root view and local field id before any view field is
        // assigned.
        super(bindingComponent, view, localFieldId);
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.ctaText = ctaText;
        this.ratingText = ratingText;
        this.sponsorText = sponsorText;
        this.labelText = labelText;
        this.countText = countText;
        this.bottomBar = bottomBar;
        this.divider = divider;
    }

    /**
     * Native factory taking only an inflater, with no parent or attach flag.
     */
    @NonNull
    public static native ContentBinding II1II1iiLiI1(LayoutInflater inflater);

    /**
     * Native factory following the usual inflate signature: the inflater, an optional parent and
     * whether to attach to it.
     */
    @NonNull
    public static native ContentBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot);

    /**
     * Native factory that binds an existing, already inflated view instead of inflating one.
     */
    public static native ContentBinding IL1lILLLL1L(View view);

    /**
     * Deprecated variant that also takes an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static native ContentBinding IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @NonNull
    @Deprecated
    public static native ContentBinding IlllIilL(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot,
                                                 Object bindingComponent);

    /**
     * Deprecated bind variant taking an existing view plus a binding component.
     */
    @Deprecated
    public static native ContentBinding i1lLI1li1(View view, Object bindingComponent);
}
