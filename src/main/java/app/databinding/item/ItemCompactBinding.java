/*
 * Declares the binding type for the compact row layout. It keeps typed references to the layout's
 * four TextViews, which a subclass finds in the inflated view tree and passes in through the
 * constructor, and it offers static inflate and bind entry points that return an instance.
 */
package app.databinding.item;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompactBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;

    static {
        j89QGnao.classes3Init0(685);
    }

    /**
     * The arguments are stored as given, with no null check, so a subclass must pass the views in
     * this order: nameText, detailText, timeText, statusText. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ItemCompactBinding(Object component, View root, int localFieldCount
            , TextView nameText, TextView detailText, TextView timeText, TextView statusText
    ) {
        super(component, root, localFieldCount);
        this.nameText = nameText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
    @NonNull
    public static native ItemCompactBinding inflate(
            LayoutInflater inflater);
    public static native ItemCompactBinding bind(View view);
    @Deprecated
    @NonNull
    public static native ItemCompactBinding inflate(
            LayoutInflater inflater, Object component);
    @Deprecated
    @NonNull
    public static native ItemCompactBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);

    @NonNull
    public static native ItemCompactBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    public static native ItemCompactBinding bind(View view, Object component);
}
