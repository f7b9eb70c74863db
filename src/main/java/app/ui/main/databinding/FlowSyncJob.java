package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.widget2.CachedView;

/**
 * Abstract binding whose six view fields are set once in the constructor. contentBinding is a
 * CachedView, not a nested binding object.
 */
public abstract class FlowSyncJob extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CachedView contentBinding;

    static {
        // Runs once, on class load, before any factory below can return an instance.
        j89QGnao.classes3Init0(868);
    }

    /**
     * Subclasses must pass the views in exactly this order. Every parameter is a view type, so a
     * swap between two same-typed views would compile and bind the wrong view.
     */
    public FlowSyncJob(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar,
            TextView titleText, ConstraintLayout contentLayout, CachedView contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.contentBinding = contentBinding;
    }

    /**
     * The one-argument factory here is named inflate32, not inflate. Callers must use that name.
     */
    @NonNull
    public static native FlowSyncJob inflate32(@NonNull LayoutInflater inflater);

    @NonNull
    public static native FlowSyncJob inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot);

    public static native FlowSyncJob bind(@NonNull View view);

    /**
     * The component overloads are deprecated; prefer the forms without a component.
     */
    @Deprecated
    @NonNull
    public static native FlowSyncJob inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component);

    @Deprecated
    @NonNull
    public static native FlowSyncJob inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component);

    @Deprecated
    public static native FlowSyncJob bind(@NonNull View view, @Nullable Object component);
}
