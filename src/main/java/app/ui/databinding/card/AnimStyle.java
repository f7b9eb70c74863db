package app.ui.databinding.card;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an image item (ImageItemBinding): the image is the root.
 */
public abstract class AnimStyle extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    protected AnimStyle(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
