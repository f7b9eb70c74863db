package app.ui.databinding.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

/**
 * Binding of the weather screen (layout ldi): the banner and title of AppState, and the pager of the
 * screen's pages.
 */
public abstract class BannerRouteInfo extends AppState {
    @NonNull
    public final ViewPager2 pager;

    public BannerRouteInfo(Object bindingComponent, View root, int localFieldCount, Banner bannerView,
                           TextView titleView, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount, bannerView, titleView);
        this.pager = pager;
    }
}
