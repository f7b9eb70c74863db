package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with two FrameLayouts, a ProgressBar and a plain View, all set once in the
 * constructor.
 */
public abstract class AnimStyle extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View overlayView;

    static {
        // Runs once, on class load, ahead of any factory call.
        j89QGnao.classes3Init0(481);
    }

    /**
     * frameLayout and contentFrame share a type, so swapping them compiles but binds the wrong
     * frame.
     */
    public AnimStyle(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, FrameLayout contentFrame, ProgressBar progressBar,
            View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.overlayView = overlayView;
    }

    /**
     * The one-argument factory is named inflate32. Callers must use that name rather than inflate.
     */
    @NonNull
    public static native AnimStyle inflate32(@NonNull LayoutInflater inflater);

    @NonNull
    public static native AnimStyle inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot);

    public static native AnimStyle bind(@NonNull View view);

    /**
     * The component overloads are deprecated; prefer the forms without one.
     */
    @Deprecated
    @NonNull
    public static native AnimStyle inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component);

    @Deprecated
    @NonNull
    public static native AnimStyle inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component);

    @Deprecated
    public static native AnimStyle bind(@NonNull View view, @Nullable Object component);
}
