package app.dialog.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebDialogFragmentTest {

    @Test
    public void routeGivesTheDialogWhichATapOnItsBodyDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Object routed = ARouter.getInstance().build("/open/dialog/web").navigation();
        assertTrue(routed instanceof WebDialogFragment);
        WebDialogFragment dialog = (WebDialogFragment) routed;

        dialog.show(activity.getSupportFragmentManager(), WebDialogFragment.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());

        dialog.requireView().performClick();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
        assertNull(dialog.getDialog());
    }
}
