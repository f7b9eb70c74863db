package app.lib.ui.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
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
        // laid out at the window's own size: a fifth narrower than the screen, half as high
        View card = window.getView();
        card.measure(View.MeasureSpec.makeMeasureSpec(card.getLayoutParams().width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(card.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        assertEquals(2, panel.getDataSize());
        // a row is as high as its lines, not the list
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertTrue(row.getChildAt(row.getChildCount() - 1).getBottom() <= row.getHeight());
        TextView title = list.getChildAt(0).findViewById(R.id.ed6);
        assertEquals("\"Lunar\" new year", title.getText().toString());
        assertEquals(1, title.getLayout().getLineCount());
        assertTrue(title.getLayout().getLineWidth(0) <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        TextView close = (TextView) panel.getCloseView();
        assertTrue(close.getPaint().measureText("关闭") <= close.getWidth() - close.getTotalPaddingLeft() - close.getTotalPaddingRight());

        panel.getCopyAllView().performClick();
        String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("Solar term") && copied.contains("http://localhost/a"));

        panel.getClearView().performClick();
        assertEquals(0, panel.getDataSize());
        assertEquals(View.VISIBLE, FloatListPanel.getHintView(panel).getVisibility());

        panel.getCloseView().performClick();
        assertFalse(window.isShowing());
    }
}
