package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the progress overlay (ProgressBindingImpl): two frames, a progress bar and a mask view.
 */
public abstract class ProgressOverlayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View maskView;

    protected ProgressOverlayBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame, FrameLayout loadingFrame, ProgressBar progressBar, View maskView) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.loadingFrame = loadingFrame;
        this.progressBar = progressBar;
        this.maskView = maskView;
    }
}
