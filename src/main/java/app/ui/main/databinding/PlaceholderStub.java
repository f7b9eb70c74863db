package app.ui.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a loading screen (RemoteRepository): two frames and a progress bar.
 */
public abstract class PlaceholderStub extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final ProgressBar progressBar;

    protected PlaceholderStub(Object bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame, FrameLayout loadingFrame, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.loadingFrame = loadingFrame;
        this.progressBar = progressBar;
    }
}
