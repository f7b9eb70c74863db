package app.ui.ads.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the ad detail panel (DetailPanelBinding): close button, two buttons, texts, icon and media frame.
 */
public abstract class DetailPanelBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView descText;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView sourceText;

    protected DetailPanelBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, Button actionButton, TextView descText, Button secondButton, TextView titleText, ImageView iconImage, FrameLayout mediaContainer, TextView sourceText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.descText = descText;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.mediaContainer = mediaContainer;
        this.sourceText = sourceText;
    }
}
