package app.ui.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ljs.sbldtq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void buttonsReachTheirCallbacksAndCancelReachesNeither() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
        single.cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(single.isShowing());
        assertEquals(2, calls.size());
    }
}
