package app.lib.ui.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.floatwindow.list.FloatListPanel;
import app.model.ItemInfo;

import com.ljs.sbldtq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void showsItemsCopiesClearsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        FloatWindow window = new FloatWindow(app);
        assertFalse(window.show());

        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(window.show());
        window.addItem(new ItemInfo.ItemInfoBuilder().setTitle("“Lunar” new year").setAuthor("cal")
                .setSummary("s").setUrl("http://localhost/a").setDate(0L).build());
        window.addItem(new ItemInfo.ItemInfoBuilder().setTitle("Solar term").setUrl("http://localhost/b").build());
        FloatListPanel panel = window.getPanel();
        RecyclerView list = panel.getRecycleView();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        ShadowLooper.idleMainLooper();
        assertEquals(2, panel.getDataSize());
        assertEquals("\"Lunar\" new year", ((TextView) list.getChildAt(0).findViewById(R.id.ed6)).getText().toString());

        panel.getCopyAllView().performClick();
        String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("Solar term") && copied.contains("http://localhost/a"));

        panel.getClearView().performClick();
        assertEquals(0, panel.getDataSize());

        panel.getCloseView().performClick();
        assertFalse(window.isShowing());
    }
}
