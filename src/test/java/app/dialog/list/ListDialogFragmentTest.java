package app.dialog.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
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

    @Test
    public void showsItsItemsOkHandsOnTheChosenOneAndCancelNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        FragmentManager fm = activity.getSupportFragmentManager();
        List<Bundle> results = new ArrayList<>();
        fm.setFragmentResultListener(ListDialogFragment.RESULT_KEY, activity, (key, result) -> results.add(result));

        // two items: a click chooses the second, Cancel closes and hands nothing on
        ListDialogFragment dialog = open(fm, new DialogItem(0, "Spring", "1st day", "a"),
                new DialogItem(1, "Lantern", "15th day", "b"));
        RecyclerView items = (RecyclerView) dialog.ii1iLillil(R.id.primary_list);
        assertEquals(2, items.getChildCount());
        assertEquals("Lantern", ((TextView) items.getChildAt(1).findViewById(R.id.item_label)).getText().toString());
        assertEquals("15th day", ((TextView) items.getChildAt(1).findViewById(R.id.item_subtitle)).getText().toString());
        items.getChildAt(1).performClick();
        assertTrue(items.getChildAt(1).isSelected());
        assertFalse(items.getChildAt(0).isSelected());
        dialog.ii1iLillil(R.id.cancel_button).performClick();
        fm.executePendingTransactions();
        assertFalse(dialog.isAdded());
        assertTrue(results.isEmpty());

        // the same two: OK hands on the chosen one and closes
        dialog = open(fm, new DialogItem(0, "Spring", "1st day", "a"), new DialogItem(1, "Lantern", "15th day", "b"));
        ((RecyclerView) dialog.ii1iLillil(R.id.primary_list)).getChildAt(1).performClick();
        dialog.ii1iLillil(R.id.confirm_button).performClick();
        fm.executePendingTransactions();
        assertFalse(dialog.isAdded());
        assertEquals(1, results.get(0).getInt("index"));
        assertEquals("b", results.get(0).getString("value"));

        // no items: an empty list, and OK hands on an empty result
        dialog = open(fm);
        assertEquals(0, ((RecyclerView) dialog.ii1iLillil(R.id.primary_list)).getChildCount());
        dialog.ii1iLillil(R.id.confirm_button).performClick();
        fm.executePendingTransactions();
        assertFalse(dialog.isAdded());
        assertEquals(2, results.size());
        assertTrue(results.get(1).isEmpty());
    }

    private static ListDialogFragment open(FragmentManager fm, DialogItem... items) {
        ListDialogFragment dialog = ListDialogFragment.newInstance();
        dialog.getItems().addAll(List.of(items));
        dialog.show(fm, "list");
        fm.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) dialog.ii1iLillil(R.id.primary_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return dialog;
    }
}
