package app.cache.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    @Test
    public void version1StoreMigratesAndRoundTrips() {
        Application app = RuntimeEnvironment.getApplication();
        // A version 1 kvlite store, as an older install left it.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(AppState.storeFileName), null);
        v1.execSQL("CREATE TABLE kvlite (keys TEXT NOT NULL PRIMARY KEY, value TEXT)");
        v1.execSQL("INSERT INTO kvlite (keys, value) VALUES ('launches', '7')");
        v1.setVersion(1);
        v1.close();

        AppState state = AppState.INSTANCE;
        assertEquals(7, state.getInt("launches", 0));
        assertEquals(0L, state.getEntity("launches").time);

        state.putBoolean("agreed", true);
        assertTrue(state.getBoolean("agreed", false));
        assertEquals(5L, state.getLong("missing", 5L));
        state.putJson("list", Collections.singletonList("a"));
        assertEquals("[\"a\"]", state.getString("list"));

        AppState.RxStore rx = state.rxStore();
        assertEquals(42L, (long) rx.putLong("stamp", 42L).flatMap(e -> rx.getLong("stamp", 0L)).blockingGet());
        assertNull(rx.getEntity("none").blockingGet());

        assertEquals(4, state.dao().count());
        assertTrue(state.delete("agreed"));
        assertFalse(state.delete("agreed"));
        assertFalse(state.getBoolean("agreed", false));
    }
}
