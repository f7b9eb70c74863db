package app.ui.databinding.card;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content list card (ContentListBinding): an avatar, texts and two lists.
 */
public abstract class AvatarStateViewModel extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    protected AvatarStateViewModel(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, TextView actionText, TextView nameText, RecyclerView contentList, RecyclerView tagList, TextView countText, TextView titleText, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.actionText = actionText;
        this.nameText = nameText;
        this.contentList = contentList;
        this.tagList = tagList;
        this.countText = countText;
        this.titleText = titleText;
        this.descText = descText;
    }
}
