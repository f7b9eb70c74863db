package app.ui.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ljs.sbldtq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void buttonsReadReachTheirCallbacksAndCancelReachesNeither() {
        // the app's screens are AppCompat activities in its theme, so the buttons are Material ones
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.setup().get();
        List<String> calls = new ArrayList<>();
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity)
                .setPositiveButton("Delete", (view, dialog) -> {
                    calls.add("confirm");
                    dialog.dismiss();
                })
                .setNegativeButton("Keep", (view, dialog) -> calls.add("cancel"));
        builder.setTitle("Delete note?");
        BaseDialog dialog = builder.build();
        dialog.show();

        assertEquals("Delete note?", ((TextView) dialog.findViewById(R.id.vb)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.uco).getVisibility());
        Button negative = dialog.findViewById(R.id.vah);
        assertEquals("Keep", negative.getText().toString());
        assertTrue(contrast(negative) >= 4.5);
        assertTrue(contrast(dialog.findViewById(R.id.jyux)) >= 4.5);
        negative.performClick();
        assertEquals(List.of("cancel"), calls);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.jyux).performClick();
        assertEquals(List.of("cancel", "confirm"), calls);
        assertFalse(dialog.isShowing());
        assertSame(dialog, builder.getDialog());

        BaseDialog single = new ConfirmDialog.Builder(activity)
                .setPositiveButton("OK", (view, d) -> calls.add("ok")).build();
        single.show();
        assertEquals(View.GONE, single.findViewById(R.id.vah).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.vb).getVisibility());
        assertTrue(contrast(single.findViewById(R.id.jyux)) >= 4.5);
        single.cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(single.isShowing());
        assertEquals(2, calls.size());
    }

    @Test
    public void aDialogMadeNotCancelableStaysOnBackAndOutsideTouches() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.setup().get();
        BaseDialog dialog = new ConfirmDialog.Builder(activity).setCancelable(false)
                .setPositiveButton("OK", (view, d) -> d.dismiss()).build();
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity).setPositiveButton("OK", (view, d) -> d.dismiss());
        builder.setCancelOnTouch(false);
        BaseDialog kept = builder.build();
        kept.show();
        kept.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(kept.isShowing());
    }

    /** The contrast of a button's text on its solid, untinted background, as WCAG counts it. */
    private static double contrast(Button button) {
        assertNull(button.getBackgroundTintList());
        float text = Color.luminance(button.getCurrentTextColor());
        float back = Color.luminance(((ColorDrawable) button.getBackground().getCurrent()).getColor());
        return (Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05);
    }
}
