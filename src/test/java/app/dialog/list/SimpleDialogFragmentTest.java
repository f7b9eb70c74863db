package app.dialog.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SimpleDialogFragmentTest {

    @Test
    public void cancelDismissesTheDialogAndDropsItsViewCache() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        SimpleDialogFragment dialog = SimpleDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "simple");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.getDialog().isShowing());
        View cancel = dialog.ii1iLillil(R.id.cancel_button);
        assertNotNull(cancel);
        assertSame(cancel, dialog.viewCache.get(R.id.cancel_button));
        assertSame(cancel, dialog.iliL111iIiIiI().load(R.id.cancel_button));

        cancel.performClick();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("simple"));
        assertFalse(dialog.isAdded());
        assertTrue(dialog.viewCache.isEmpty());
    }
}
