package app.banner.pager.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the weather detail page (layout pri): the sky, the place, and the list of readings.
 */
public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView detailList;

    public DetailBinding(Object component, View root, int localFieldCount, TextView headerText,
                         TextView footerText, RecyclerView detailList) {
        super(component, root, localFieldCount);
        this.headerText = headerText;
        this.footerText = footerText;
        this.detailList = detailList;
    }
}
