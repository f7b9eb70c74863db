package app.cache.db;

import android.support.util.j89QGnao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

/** Data Access Object for kvlite entries. */
@Dao
public abstract class KvLiteDao {

    /**
     * LIMIT 1 returns at most one row; Room yields null when no key matches.
     */
    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    public abstract KvLite find(String key);

    @Transaction
    public KvLite upsert(KvLite entity) {
        insert(entity);
        return find(entity.keys);
    }

    /**
     * REPLACE deletes a conflicting row and inserts this one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(KvLite entity);

    @Update
    public abstract void update(KvLite entity);

    /**
     * Returns the number of rows deleted, matched by primary key; zero when none matched.
     */
    @Delete
    public abstract int delete(KvLite entity);

    @Transaction
    public List<KvLite> upsertAll(List<KvLite> items) {
        insertAll(items);
        List<KvLite> stored = new ArrayList<>(items.size());
        for (KvLite item : items) {
            stored.add(find(item.keys));
        }
        return stored;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<KvLite> items);

    @Update
    public abstract int updateAll(List<KvLite> items);

    @Query("SELECT COUNT(*) FROM kvlite")
    public abstract int count();

    static {
        j89QGnao.classes2Init0(124);
    }
}
