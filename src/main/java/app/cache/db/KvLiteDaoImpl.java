package app.cache.db;

import android.support.util.j89QGnao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/** Room implementation of KvLiteDao. */
public final class KvLiteDaoImpl extends KvLiteDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<KvLite> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<KvLite> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<KvLite> deleteAdapter;

    /**
     * All three adapters are created once per DAO instance and bound to the given database.
     */
    public KvLiteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<KvLite>(database) {
            static {
                j89QGnao.classes2Init0(237);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`value`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvLite entity) {
                statement.bindString(1, entity.keys);
                if (entity.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.value);
                }
                statement.bindLong(3, entity.time);
            }
        };
        // Same adapter type as deletion; only createQuery() decides whether it updates or deletes
        // rows.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvLite>(database) {
            static {
                j89QGnao.classes2Init0(216);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`value` = ?,`time` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvLite entity) {
                statement.bindString(1, entity.keys);
                if (entity.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.value);
                }
                statement.bindLong(3, entity.time);
                statement.bindString(4, entity.keys);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvLite>(database) {
            static {
                j89QGnao.classes2Init0(3);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvLite entity) {
                statement.bindString(1, entity.keys);
            }
        };
    }

    /** Gives native code access to the superclass transaction over a list. */
    public static List callSuperUpsertAll(KvLiteDaoImpl dao, List list) {
        // Goes through a private helper because only code inside this class can call super.
        return dao.superUpsertAll(list);
    }

    /** Gives native code access to the superclass transaction over one entity. */
    public static KvLite callSuperUpsertOne(KvLiteDaoImpl dao, KvLite entity) {
        return dao.superUpsertOne(entity);
    }

    @Override
    public void insert(KvLite entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public KvLite upsert(KvLite entity) {
        database.beginTransaction();
        try {
            KvLite result = callSuperUpsertOne(this, entity);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<KvLite> upsertAll(List<KvLite> entities) {
        database.beginTransaction();
        try {
            List<KvLite> result = callSuperUpsertAll(this, entities);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<KvLite> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<KvLite> entities) {
        database.assertNotSuspendingTransaction();
        int total = 0;
        database.beginTransaction();
        try {
            total += updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(KvLite entity) {
        database.assertNotSuspendingTransaction();
        int total = 0;
        database.beginTransaction();
        try {
            total += deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
            return total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public KvLite find(String key) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM kvlite WHERE keys = ? LIMIT 1", 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int keysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keys");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new KvLite(cursor.getString(keysIndex),
                    cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex),
                    cursor.getLong(timeIndex));
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void update(KvLite entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM kvlite", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * super bypasses this class's override; calling the method directly would dispatch back to it.
     */
    private List superUpsertAll(List list) {
        return super.upsertAll(list);
    }

    /**
     * Same reason as superUpsertAll: a direct call would reach this class's override instead.
     */
    private KvLite superUpsertOne(KvLite entity) {
        return super.upsert(entity);
    }

    static {
        // Runs when the class is initialised, before any native method here can be invoked.
        j89QGnao.classes2Init0(95);
    }
}
