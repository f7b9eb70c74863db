package app.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import app.core.lifecycle.KvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    @Test
    public void storesRoundTripTheirTypes() {
        NativeKeyValueStore.IL1lILLLL1L("ratio", 0.1 + 0.2);
        assertEquals(0.1 + 0.2, NativeKeyValueStore.iIIiLll1i("ratio", 0.0), 0.0);
        assertEquals(1.5, NativeKeyValueStore.iIIiLll1i("absent", 1.5), 0.0);

        PrefsStore prefs = PrefsStore.getInstance();
        prefs.putBytes("raw", new byte[]{0, -1, 7});
        assertArrayEquals(new byte[]{0, -1, 7}, prefs.getBytes("raw"));

        Bundle bundle = new Bundle();
        bundle.putString("city", "Hangzhou");
        prefs.putParcelable("bundle", bundle);
        assertEquals("Hangzhou", prefs.getParcelable("bundle", Bundle.class).getString("city"));

        ArrayList<String> days = new ArrayList<>(List.of("mon", "tue"));
        prefs.putSerializable("days", days);
        assertEquals(days, prefs.getSerializable("days", ArrayList.class));

        prefs.remove("days");
        assertNull(prefs.getSerializable("days", ArrayList.class));

        KvStore.Companion.getInstance().writeLong(1700000000000L);
        assertEquals(1700000000000L, KvStore.Companion.getInstance().readLong());
    }
}
