package app.ui.databinding.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a title bar (TitleBarBinding): an action text, a back image and the title.
 */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final TextView titleText;

    protected TitleBarBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView actionText, AppCompatImageView backImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.backImage = backImage;
        this.titleText = titleText;
    }
}
