package app.cache.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of the kvlite table: a value stored as text under its key. Version 2 added time. */
@Entity(tableName = "kvlite")
public class KvLite {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "keys")
    public String keys;

    @ColumnInfo(name = "value")
    public String value;

    /** When the value was last written (ms); rows carried over from version 1 hold 0. */
    @ColumnInfo(name = "time", defaultValue = "0")
    public long time;

    public KvLite(@NonNull String keys, String value, long time) {
        this.keys = keys;
        this.value = value;
        this.time = time;
    }
}
