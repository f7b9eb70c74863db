package app.ui.databinding.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a card row (ActivityDelegate): a title, the root row, an image and two texts.
 */
public abstract class ActivityDelegateBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView subtitleText;

    protected ActivityDelegateBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, LinearLayoutCompat rootLayout, AppCompatImageView iconImage,
            TextView descText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.descText = descText;
        this.subtitleText = subtitleText;
    }
}
