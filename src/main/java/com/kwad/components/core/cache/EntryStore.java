/*
 * Keeps cache records in an on-device SQLite database, with an in-memory map of CacheConfig keyed
 * by pos id in front of it. getInstance lazily opens one shared store, and DatabaseHelper creates
 * its two tables on first open. getEntry reads the map first and falls back to a query whose first
 * row it caches. loadAll fills the map in bulk, and saveEntry updates the map at once and writes
 * to the database on a background executor. The other worker-thread methods insert, query and
 * prune rows directly, logging failures instead of throwing.
 */
package com.kwad.components.core.cache;

import runtime.support.strings.codec.impl.ByteArrayStringDecoder;
import runtime.support.text.util.StringBuilderHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.encoding.text.runtime.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.service.ServiceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class EntryStore {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * store.
     */
    private static volatile EntryStore instance;
    private final SQLiteDatabase database;

    /**
     * Filled by getEntry misses, loadAll and saveEntry; an existing value for a pos id is
     * overwritten, never merged.
     */
    private ConcurrentHashMap<String, CacheConfig> entries = new ConcurrentHashMap<>();

    /**
     * Opening a writable database can throw SQLiteException, which getInstance catches.
     */
    private EntryStore(Context context) {
        database = new DatabaseHelper(context).getWritableDatabase();
    }

    /**
     * A static bridge with a raw List so the anonymous runnable in saveEntry can reach the generic
     * private insertAll.
     */
    public static void insertAllFor(EntryStore entryStore, List list, String table) {
        entryStore.insertAll(list, table);
    }

    /**
     * Writes every record in one transaction. A row that fails to insert is logged and skipped, so
     * the others still commit.
     */
    private <T extends DbRecord> void insertAll(List<T> list, String table) {
        try {
            try {
                database.beginTransaction();
                for (T data : list) {
                    ContentValues contentValues = data.toContentValues();
                    try {
                        // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on
                        // a unique key replaces the stored row rather than failing.
                        long insertWithOnConflict = database.insertWithOnConflict(table, null, contentValues, 5);
                        Logger.d(StringDecoder.decode(new byte[0], 8), StringDecoder.decode(new byte[0], 230) + table + StringDecoder.decode(new byte[0], 38) + insertWithOnConflict);
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                    }
                }
                // Reached even after per-row failures, so the rows that did insert are committed
                // when the transaction ends.
                database.setTransactionSuccessful();
                if (database == null) {
                    return;
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
                if (database == null) {
                    return;
                }
            }
            // Ending the transaction commits it if it was marked successful, and rolls it back if
            // an exception came before setTransactionSuccessful.
            try {
                database.endTransaction();
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        } catch (Throwable t) {
            if (database != null) {
                try {
                    database.endTransaction();
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            }
            throw t;
        }
    }

    @Nullable
    public static EntryStore getInstance() {
        // On SQLiteException the instance stays null and null is returned. A later call retries
        // opening the database instead of keeping the failure.
        if (instance == null) {
            synchronized (EntryStore.class) {
                if (instance == null) {
                    try {
                        instance = new EntryStore(ServiceProvider.getAppContext());
                    } catch (SQLiteException e) {
                        Logger.printStackTraceOnly(e);
                        instance = null;
                    }
                }
            }
        }
        return instance;
    }

    /**
     * A map hit returns without touching the database. On a miss, only the first queried row is
     * cached and returned, and null means no row or a failed query.
     */
    @WorkerThread
    public final CacheConfig getEntry(String key) {
        ConcurrentHashMap<String, CacheConfig> concurrentHashMap = entries;
        if (concurrentHashMap != null) {
            CacheConfig cacheConfig = concurrentHashMap.get(key);
            if (cacheConfig != null) {
                StringBuilderHelper.appendAll(new StringBuilder(ByteArrayStringDecoder.decode(new byte[0], 59)), key, ByteArrayStringDecoder.decode(new byte[0], 110));
                return cacheConfig;
            }
        }
        Cursor cursor = null;
        try {
            try {
                cursor = database.rawQuery(StringDecoder.decode(new byte[0], 246), new String[]{key});
                List<CacheConfig> listFromCursor = CacheConfig.listFromCursor(cursor);
                if (listFromCursor != null && listFromCursor.size() > 0) {
                    CacheConfig cacheConfig2 = listFromCursor.get(0);
                    entries.put(key, cacheConfig2);
                    return cacheConfig2;
                }
                return null;
            } catch (Exception e) {
                Logger.printStackTraceOnly(e);
                return null;
            }
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    @WorkerThread
    public final void insert(List<CacheEntry> list) {
        insertAll(list, StringDecoder.decode(new byte[0], 138));
    }

    /**
     * Passes the current time in whole seconds as the single bind argument; for example 5,500 ms
     * becomes "5".
     */
    @WorkerThread
    public final void deleteExpired() {
        try {
            database.delete(StringDecoder.decode(new byte[0], 69), StringDecoder.decode(new byte[0], 78), new String[]{String.valueOf(System.currentTimeMillis() / 1000)});
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Copies every queried row into the map. If two rows share a pos id, the later one wins.
     */
    @WorkerThread
    public final void loadAll() {
        Cursor cursor = null;
        try {
            try {
                cursor = database.rawQuery(ByteArrayStringDecoder.decode(new byte[0], 218), null);
                List<CacheConfig> listFromCursor = CacheConfig.listFromCursor(cursor);
                if (listFromCursor != null && !listFromCursor.isEmpty()) {
                    for (CacheConfig cacheConfig : listFromCursor) {
                        Logger.d(ByteArrayStringDecoder.decode(new byte[0], 85), ByteArrayStringDecoder.decode(new byte[0], 146) + cacheConfig.getPosId());
                        entries.put(cacheConfig.getPosId(), cacheConfig);
                    }
                }
            } catch (Exception e) {
                Logger.printStackTraceOnly(e);
            }
            // The cursor is closed on the normal path and again in the Throwable path before
            // rethrowing.
            IoUtils.closeQuietly(cursor);
        } catch (Throwable t) {
            IoUtils.closeQuietly(cursor);
            throw t;
        }
    }

    /**
     * Logs how many rows the delete removed; an exception is logged and nothing is returned.
     */
    @WorkerThread
    public final void deleteBefore(long threshold) {
        try {
            int delete = database.delete(ByteArrayStringDecoder.decode(new byte[0], 138), ByteArrayStringDecoder.decode(new byte[0], 11), new String[]{String.valueOf(threshold)});
            Logger.d(ByteArrayStringDecoder.decode(new byte[0], 12), StringDecoder.decode(new byte[0], 112) + delete);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Returns the first limit rows whose expire time is at least minExpireTime, and deletes the
     * rows past the limit. It returns null if the query fails or yields no list.
     */
    @Nullable
    @WorkerThread
    public final List<CacheEntry> queryRecent(String key, long minExpireTime, int limit) {
        Cursor cursor = null;
        try {
            try {
                cursor = database.rawQuery(StringDecoder.decode(new byte[0], 71), new String[]{key});
                List<CacheEntry> listFromCursor = CacheEntry.listFromCursor(cursor);
                if (listFromCursor == null) {
                    return null;
                }
                // Entries past the limit are gathered into one delete clause.
                StringBuilder whereClause = new StringBuilder((ByteArrayStringDecoder.decode(new byte[0], 249) + key + ByteArrayStringDecoder.decode(new byte[0], 137)));
                ArrayList result = new ArrayList();
                int count = 0;
                // With limit 2 and four rows, rows 1 and 2 are kept if not expired. Rows 3 and 4
                // add their ad ids to the where clause, and row 4 (next == size 4) gets the
                // closing token instead of a separator.
                for (CacheEntry cacheEntry : listFromCursor) {
                    int next = count + 1;
                    if (next > limit) {
                        whereClause.append(StringDecoder.decode(new byte[0], 16));
                        whereClause.append(cacheEntry.getAdId());
                        if (next == listFromCursor.size()) {
                            whereClause.append(StringDecoder.decode(new byte[0], 39));
                        } else {
                            whereClause.append(StringDecoder.decode(new byte[0], 194));
                        }
                    } else if (cacheEntry.getExpireTime() >= minExpireTime) {
                        result.add(cacheEntry);
                    }
                    count = next;
                }
                // The delete runs only when some row exceeded the limit, so the clause is always
                // closed by the last row.
                if (count > limit) {
                    String clause = whereClause.toString();
                    database.delete(ByteArrayStringDecoder.decode(new byte[0], 74), clause, new String[0]);
                }
                return result;
            } catch (Exception e) {
                Logger.printStackTraceOnly(e);
                return null;
            }
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    /**
     * The map is updated synchronously, so getEntry sees the config before the background insert
     * finishes.
     */
    public final void saveEntry(CacheConfig cacheConfig) {
        entries.put(cacheConfig.getPosId(), cacheConfig);
        GlobalThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                EntryStore.insertAllFor(EntryStore.this, Collections.singletonList(cacheConfig), ByteArrayStringDecoder.decode(new byte[0], 43));
            }
        });
    }

    public static final class DatabaseHelper extends SQLiteOpenHelper {
        private static int version = 1;
        private String secondaryCreateSql;
        private String primaryCreateSql;

        public DatabaseHelper(@Nullable Context context) {
            super(context, StringDecoder.decode(new byte[0], 106), null, version);
            this.primaryCreateSql = StringDecoder.decode(new byte[0], 232);
            this.secondaryCreateSql = ByteArrayStringDecoder.decode(new byte[0], 201);
        }

        /**
         * Runs only when the database file is first created, executing the primary statement
         * before the secondary one.
         */
        @Override
        public final void onCreate(SQLiteDatabase db) {
            db.execSQL(this.primaryCreateSql);
            db.execSQL(this.secondaryCreateSql);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
