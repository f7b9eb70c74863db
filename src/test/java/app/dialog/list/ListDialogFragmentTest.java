package app.dialog.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListDialogFragmentTest {

    @Test
    public void showsItsOptionsRunsTheClickedOneAndCancelsFromTheHeader() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        FragmentManager fm = activity.getSupportFragmentManager();
        List<String> chosen = new ArrayList<>();
        ListDialogFragment dialog = ListDialogFragment.newInstance();
        dialog.getPicture().dialog = "Pick one";
        dialog.getPicture().options.add(new RequestCallback("Share", () -> chosen.add("share")));
        dialog.getPicture().options.add(new RequestCallback("Save", () -> chosen.add("save")));
        dialog.show(fm, "list");
        fm.executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertEquals("Pick one", ((TextView) dialog.ii1iLillil(R.id.title_text)).getText().toString());
        RecyclerView options = (RecyclerView) dialog.ii1iLillil(R.id.secondary_list);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        assertEquals(2, options.getChildCount());
        TextView second = (TextView) options.getChildAt(1);
        assertEquals("Save", second.getText().toString());

        second.performClick();
        assertEquals(List.of("save"), chosen);

        dialog.ii1iLillil(R.id.page_header).performClick();
        ShadowLooper.idleMainLooper();
        fm.executePendingTransactions();
        assertNull(fm.findFragmentByTag("list"));
        assertFalse(dialog.isAdded());
        assertTrue(dialog.viewCache.isEmpty());
    }
}
