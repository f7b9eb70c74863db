package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.list.LinkTextViewModel;

/**
 * Abstract binding for a layout driven by a LinkTextViewModel. ApplicationDelegate implements
 * setViewModel.
 */
public abstract class SessionListener extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout buttonBar;

    @Bindable
    public LinkTextViewModel viewModel;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    static {
        j89QGnao.classes3Init0(1938);
    }

    /**
     * ApplicationDelegate relies on this parameter order when passing its binding slots. Keep the
     * two in step.
     */
    public SessionListener(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, CheckBox checkBox, ConstraintLayout rootLayout,
            TextView titleText, Button cancelButton, LinearLayout buttonBar, TextView messageText,
            TextView subtitleText, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.buttonBar = buttonBar;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
    }

    @NonNull
    public static native SessionListener inflate(@NonNull LayoutInflater inflater);

    @NonNull
    public static native SessionListener inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot);

    public static native SessionListener bind(@NonNull View view);

    @Deprecated
    @NonNull
    public static native SessionListener inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component);

    @Deprecated
    @NonNull
    public static native SessionListener inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component);

    @Deprecated
    public static native SessionListener bind(@NonNull View view, @Nullable Object component);

    @Nullable
    public native LinkTextViewModel getViewModel();

    /**
     * Subclasses implement this to store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LinkTextViewModel viewModel);
}
