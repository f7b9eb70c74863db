package com.bytedance.sdk.component;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.bytedance.sdk.component.eventlog.db.Callback2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.storage.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test(timeout = 10000)
    public void deleteWhenTheDatabaseCannotBeOpenedRemovesNothing() {
        RequestContext context = new RequestContext() {
            @Override
            public Callback2 getDatabaseProvider() {
                return new Callback2() {
                    @Override
                    public SQLiteDatabase getDatabase(Context c) {
                        throw new SQLiteException("unable to open database file");
                    }
                };
            }
        };
        DbManager.DbExecutor executor = DbManager.getInstance(RuntimeEnvironment.getApplication()).getExecutor();
        assertEquals(0, executor.delete(context, "events", null, null));
    }
}
