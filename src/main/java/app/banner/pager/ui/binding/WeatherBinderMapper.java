package app.banner.pager.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.ItemCompactBindingImpl;
import app.databinding.item.ItemDetailBindingImpl;
import app.databinding.item.ItemSummaryBindingImpl;
import app.ui.databinding.card.BannerRouteInfoImpl;
import app.ui.databinding.card.ImageListBaseBindingImpl;

import com.ljs.sbldtq.R;

import java.util.Collections;
import java.util.List;

/**
 * Maps the layouts of the weather screens to their binding classes.
 */
public class WeatherBinderMapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.uy6, 1);
        layoutIds.put(R.layout.wb_, 2);
        layoutIds.put(R.layout.item_summary, 3);
        layoutIds.put(R.layout.item_compact, 4);
        layoutIds.put(R.layout.pri, 5);
        layoutIds.put(R.layout.ldi, 6);
        layoutIds.put(R.layout.banner_page, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    return new ListBindingImpl(bindingComponent, view);
                case 2:
                    return new ItemDetailBindingImpl(bindingComponent, view);
                case 3:
                    return new ItemSummaryBindingImpl(bindingComponent, view);
                case 4:
                    return new ItemCompactBindingImpl(bindingComponent, view);
                case 5:
                    return new DetailBindingImpl(bindingComponent, view);
                case 6:
                    return new BannerRouteInfoImpl(bindingComponent, view);
                case 7:
                    return new ImageListBaseBindingImpl(bindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
