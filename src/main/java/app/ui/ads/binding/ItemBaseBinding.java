package app.ui.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an ad record row (RecordRowBinding): icon, title, arrow, description and media frame.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final FrameLayout mediaContainer;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView titleText, ImageView arrowImage, TextView descText, FrameLayout mediaContainer) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.descText = descText;
        this.mediaContainer = mediaContainer;
    }
}
