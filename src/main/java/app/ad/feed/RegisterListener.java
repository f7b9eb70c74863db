/*
 * Sends the Inspent.tjShowEvent report for the request when the page view registers its ad into a
 * list item; the view holder, view list and layout parameters are ignored. Instances come from
 * InteractionListener.onAdRenderSuccess.
 */
package app.ad.feed;

import android.view.View;
import android.widget.FrameLayout;

import com.ads.ui.download.AdDownloader;
import com.baidu.mobads.sdk.internal.Inspent;
import com.app.ui.holder.ItemViewHolder;

import java.util.List;

public class RegisterListener implements AdDownloader.AdRegisterListener {

    public final InteractionListener interactionListener;

    public RegisterListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void registerAd(ItemViewHolder itemViewHolder, List<View> list, FrameLayout.LayoutParams adLayoutParams) {
        Inspent.tjShowEvent(interactionListener.ntpClient.request);
    }
}
