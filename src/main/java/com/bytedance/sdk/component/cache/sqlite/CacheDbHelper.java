/*
 * Opens a SQLite database at schema version 1 and builds its tables from SQL strings that a
 * Callback2 config supplies, each passed through a helper on a cache class, plus one fixed
 * statement from SqlCacheStore. The config is held in a field, so it is set in the constructor
 * before getWritableDatabase can call onCreate or onUpgrade. On a version change the upgrade path
 * may first run a formatted statement for each name that queryNames returns, and then it rebuilds
 * the tables. Every exception in these callbacks is swallowed, so opening the database does not
 * fail because of them.
 */
package com.bytedance.sdk.component.cache.sqlite;

import textguard.runtime.support.codec.impl.PlaceholderStub;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.stringcodec.runtime.impl.StringDecoder;
import com.bytedance.sdk.component.cache.db.AltDbCache;
import com.bytedance.sdk.component.cache.db.DbCache;
import com.bytedance.sdk.component.cache.db.EventStore;
import com.bytedance.sdk.component.cache.db.SqlEventCache;
import com.bytedance.sdk.component.cache.store.SqlCacheStore;
import com.bytedance.sdk.component.track.api.Callback2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginContext;

import java.util.ArrayList;

/**
 * 数据管理帮助类
 */
public class CacheDbHelper extends SQLiteOpenHelper {

    /**
     * Supplies the four table statements read by createTables; it must be non-null by the first
     * getWritableDatabase call.
     */
    private Callback2 config;
    /**
     * 上下文
     */
    public final Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param config  库配置
     */
    public CacheDbHelper(Context context, Callback2 config) {
        // PluginContext wraps the caller's context to open the database; the cursor factory is
        // null, so the default is used, and raising the version 1 makes existing databases go
        // through onUpgrade.
        super(new PluginContext(context), StringDecoder.decode(new byte[]{}, 57), null, 1);
        this.context = context;
        this.config = config;
    }

    /**
     * 查询名称列表
     *
     * @param db 数据库
     * @return 名称列表
     */
    private ArrayList<String> queryNames(SQLiteDatabase db) {
        ArrayList<String> names = new ArrayList<String>();
        try {
            Cursor cur = db.rawQuery(StringDecoder.decode(new byte[]{}, 231), null);
            if (null == cur) {
                return names;
            }
            // 取第一列，跳过两个固定名称
            while (cur.moveToNext()) {
                String name = cur.getString(0);
                // A null first column throws here, and the catch below returns only the names
                // collected so far.
                if (!name.equals(PlaceholderStub.decode(new byte[]{}, 89)) && !name.equals(StringDecoder.decode(new byte[]{}, 1))) {
                    names.add(name);
                }
            }
            cur.close();
        } catch (Exception e) {
        }
        return names;
    }

    /**
     * 对每个名称执行格式化后的语句
     *
     * @param db 数据库
     */
    private void execForEachName(SQLiteDatabase db) {
        ArrayList<String> names = queryNames(db);
        if (names != null && names.size() > 0) {
            for (String name : names) {
                // Each name fills the decoded format pattern; a failing statement propagates to
                // onUpgrade's catch, which skips the remaining names and createTables.
                db.execSQL(String.format(StringDecoder.decode(new byte[]{}, 173), name));
            }
        }
    }

    /**
     * 创建各个表
     *
     * @param db 数据库
     */
    private void createTables(SQLiteDatabase db) {
        // The statements run in this order, and the first one that throws stops the rest, because
        // both callers swallow the exception.
        db.execSQL(EventStore.sqlForTable(config.getEventStoreSql()));
        db.execSQL(SqlEventCache.wrapKeyB(config.getSqlEventCacheSql()));
        db.execSQL(DbCache.qualifyKey(config.getDbCacheSql()));
        db.execSQL(AltDbCache.qualifySql(config.getAltDbCacheSql()));

        db.execSQL(SqlCacheStore.getCreateSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            createTables(db);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Only when oldVersion is greater than newVersion does the per-name statement run
            // before the tables are created again.
            if (oldVersion > newVersion) {
                execForEachName(db);
                createTables(db);
            } else {
                createTables(db);
            }
        } catch (Throwable t) {

        }
    }

}
