package app.ui.databinding.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one banner page of the weather screen (layout banner_page): its title.
 */
public abstract class ImageListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public ImageListBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
