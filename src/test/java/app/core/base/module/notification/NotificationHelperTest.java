package app.core.base.module.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.ljs.sbldtq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void postsStyledNotificationAndCancelsIt() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationHelper helper = NotificationHelper.getInstance(app);

        helper.show("no_such_icon", "Rain at 3 pm", "Take an umbrella", NotificationHelper.STYLE_BIG_TEXT, 7);

        Notification posted = shadowOf(manager).getNotification(7);
        assertEquals("Rain at 3 pm", posted.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Take an umbrella", posted.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.cri, posted.getSmallIcon().getResId());
        assertEquals(1, manager.getNotificationChannels().size());

        helper.cancel(7);
        assertNull(shadowOf(manager).getNotification(7));
    }
}
