package app.ads.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ad.agent.AdController;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.model.ItemInfo;

import com.app.ad.view.PageView;
import com.ljs.sbldtq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** From the app's start: the news list gets the configured network's feed ads at the positions the ad config gives (first 1, every 2 items). */
@RunWith(RobolectricTestRunner.class)
public class NewsAdAdapterTest {

    @Test
    public void feedAdsSitAtTheConfiguredPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController.getInstance().getAgent().init(activity); // as the splash screen does
        ItemAdapter news = new ItemAdapter();
        for (int i = 0; i < 5; i++) {
            news.addItem(new ItemInfo.ItemInfoBuilder().setTitle("news " + i).setUrl("u" + i).build());
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NewsAdAdapter adapter = new NewsAdAdapter(news);
        list.setAdapter(adapter);
        assertEquals(7, adapter.getItemCount());
        View[] rows = new View[7];
        for (int p = 0; p < 7; p++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(p));
            adapter.bindViewHolder(holder, p);
            rows[p] = holder.itemView;
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        for (int p = 0; p < 7; p++) {
            boolean ad = p == 1 || p == 4;
            assertEquals("position " + p, ad, ((ViewGroup) rows[p]).getChildAt(0) instanceof PageView);
        }
        assertEquals("news 3", ((TextView) rows[5].findViewById(R.id.ed6)).getText().toString());
        PageView page = (PageView) ((ViewGroup) rows[4]).getChildAt(0);
        activity.setContentView(rows[4]);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(page.getAdRequest().shown);
        assertEquals("news-feed-pos", page.getAdRequest().getCodeId());
    }
}
