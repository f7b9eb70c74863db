package app.ui.databinding.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a card (RemoteRepository): a title, the root, an image and a description.
 */
public abstract class PlaceholderStub extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView descText;

    protected PlaceholderStub(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatImageView iconImage,
            AppCompatTextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.descText = descText;
    }
}
