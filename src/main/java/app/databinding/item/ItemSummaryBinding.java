/*
 * Declares the binding type for the summary row that ItemAdapter fills. It keeps typed references
 * to the root LinearLayout and four TextViews: titleText and dateText receive formatted times,
 * subtitleText the label and countText the rounded scale. Instances come from a subclass
 * constructor or from the static inflate and bind entry points.
 */
package app.databinding.item;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Unlike the compact and detail bindings, this one exposes the root view as a public field, so
     * callers can reach the row container directly.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;

    static {
        j89QGnao.classes3Init0(738);
    }

    /**
     * Fields are assigned in parameter order with no null checks, and the arguments with a leading
     * underscore go straight to ViewDataBinding.
     */
    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, LinearLayout rootLayout, TextView subtitleText, TextView countText
            , TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dateText = dateText;
    }
    @NonNull
    public static native ItemSummaryBinding inflate(
            LayoutInflater inflater);
    public static native ItemSummaryBinding bind(View view);
    @Deprecated
    @NonNull
    public static native ItemSummaryBinding inflate(
            LayoutInflater inflater, Object component);
    @Deprecated
    @NonNull
    public static native ItemSummaryBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);

    @NonNull
    public static native ItemSummaryBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    public static native ItemSummaryBinding bind(View view, Object component);
}
