package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.dialog.web.WebDialogFragment;

import com.ljs.sbldtq.R;

/**
 * Binding of a toolbar layout (ToolbarBindingImpl): a vertical root holding the toolbar.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    protected WebDialogFragment mDialog;

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_detail_screen, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ToolbarBindingImpl(null, view);
    }

    public WebDialogFragment getDialog() {
        return mDialog;
    }

    public abstract void setDialog(WebDialogFragment dialog);

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
