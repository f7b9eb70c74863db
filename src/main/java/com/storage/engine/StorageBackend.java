package com.storage.engine;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.cache.db.KvLite;
import app.cache.db.KvLiteDao;

/** The Room database behind AppState: the kvlite table. */
@Database(entities = {KvLite.class}, version = 2, exportSchema = false)
public abstract class StorageBackend extends RoomDatabase {

    public abstract KvLiteDao kvLiteDao();
}
