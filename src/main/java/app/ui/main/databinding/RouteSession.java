package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a layout holding a container and a toolbar. Instances come only from the
 * static inflate and bind factories below.
 */
public abstract class RouteSession extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Toolbar toolbar;

    static {
        // Runs once, when the class is first loaded, so it has finished before any factory can
        // return an instance.
        j89QGnao.classes3Init0(853);
    }

    /**
     * Both view fields are final and set only here, after the base constructor has run.
     */
    public RouteSession(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static native RouteSession inflate(@NonNull LayoutInflater inflater);

    @NonNull
    public static native RouteSession inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot);

    public static native RouteSession bind(@NonNull View view);

    /**
     * The overloads that take a component are deprecated; prefer the ones without it.
     */
    @Deprecated
    @NonNull
    public static native RouteSession inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component);

    @Deprecated
    @NonNull
    public static native RouteSession inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component);

    @Deprecated
    public static native RouteSession bind(@NonNull View view, @Nullable Object component);
}
