/*
 * Opens the SQLite database through a PluginContext wrapped around the given context, and builds
 * the event table when the database is first created.
 */
package com.bytedance.storage.db;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.storage.db.table.EventTable;
import com.bytedance.sdk.openadsdk.api.plugin.PluginContext;

public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(@Nullable Context context) {
        // Schema version 1 with no cursor factory; onUpgrade is reached only after this number is
        // raised.
        super(new PluginContext(context), StringDecoder.decode(new byte[]{}, 15), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        new EventTable().createTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
