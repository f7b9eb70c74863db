/*
 * Runs the city query on top of Room: it takes a pooled statement, queries the database, turns
 * each cursor row into a City, then frees the cursor and statement.
 */
package app.city.task;

import android.support.util.j89QGnao;

import androidx.room.RoomDatabase;

import app.city.model.City;

import java.util.List;

public final class CityDaoImpl implements CityDao {
    public final RoomDatabase database;

	static {j89QGnao.classesInit0(94);}
    public CityDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
    @Override
    public List<City> iLiLLi1I() {
        final String _sql = "SELECT * FROM city_all";
        // Zero bind arguments, since the SQL has no placeholders.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column indices are looked up once by name; a missing column throws instead of
            // reading the wrong field.
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProvince = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            // Sized to the row count; an empty table gives an empty list, not null.
            final List<City> _result = new java.util.ArrayList<City>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new City(_cursor.getString(_cursorIndexOfCode), _cursor.getString(_cursorIndexOfName),
                        _cursor.getString(_cursorIndexOfProvince), _cursor.getDouble(_cursorIndexOfLatitude),
                        _cursor.getDouble(_cursorIndexOfLongitude)));
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is always closed and the statement
            // goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

}
