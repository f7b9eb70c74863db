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
        assertEquals(7, state.iIiIllIL("launches", 0));
        assertEquals(0L, state.IlllIilL("launches").time);

        state.IIiLILLilL("agreed", true);
        assertTrue(state.IIilll1L1I("agreed", false));
        assertEquals(5L, state.IlLIlL1I11("missing", 5L));
        state.ii1iLillil("list", Collections.singletonList("a"));
        assertEquals("[\"a\"]", state.i1lLI1li1("list"));

        AppState.RxStore rx = state.IlLliIi1LIi();
        assertEquals(42L, (long) rx.Ill1llil("stamp", 42L).flatMap(e -> rx.i1lLI1li1("stamp", 0L)).blockingGet());
        assertNull(rx.iIiIllIL("none").blockingGet());

        assertEquals(4, state.iLlll1lIIL().count());
        assertTrue(state.delete("agreed"));
        assertFalse(state.delete("agreed"));
        assertFalse(state.IIilll1L1I("agreed", false));
    }
}
