/*
 * Process-wide singleton wrapping SQLite access for stored requests. getInstance lazily builds one
 * DbManager holding the application context and one DbExecutor. Each executor call fetches the
 * database anew from the RequestContext's database provider, logs a failure and rethrows it only
 * when the database is inside a transaction; otherwise it returns a neutral value such as 0, -1,
 * null or an empty cursor. A synchronized batch insert writes a list of Request2 records in one
 * transaction.
 */
package com.bytedance.sdk.component.storage;

import app.util.text.codec.bytes.StringDecoder;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

public class DbManager {
	/**
	 * The volatile field is what lets the double-checked locking in getInstance hand other threads
	 * a fully built instance.
	 */
	@SuppressLint("StaticFieldLeak")
	private static volatile DbManager instance;
	private DbExecutor executor;
	private Context appContext;

	private DbManager(Context context) {
		// If getApplicationContext throws, for example on a null context, the error is swallowed
		// and executor stays null, so getExecutor returns null.
		try{
			appContext = context.getApplicationContext();
			if (executor == null) {
				executor = new DbExecutor();
			}
		}catch (Throwable th){

		}

	}
	private Context getContext() {
		return appContext;
	}

	/**
	 * Only the first caller's context is used; contexts passed once the instance exists are
	 * ignored.
	 */
	public static DbManager getInstance(Context context) {
		if (instance == null) {
			synchronized (DbManager.class) {
				if (instance == null) {
					instance = new DbManager(context);
				}
			}
		}
		return instance;
	}

	public DbExecutor getExecutor(){
		return executor;
	}


	public class DbExecutor {

		/**
		 * Calls openDatabase again and reports false when no open database is available; each
		 * public method's catch block uses this to choose between rethrowing and swallowing.
		 */
		private boolean isInTransaction(RequestContext requestContext) {
			SQLiteDatabase db = openDatabase(requestContext);
			return null != db && db.inTransaction();
		}

		/**
		 * A closed or missing database yields null, which every caller treats as a no-op returning
		 * its default; a thrown error escapes only if the database it got is mid-transaction.
		 */
		private SQLiteDatabase openDatabase(RequestContext requestContext) {
			SQLiteDatabase database = null;
			try {
				database = requestContext.getDatabaseProvider()
						.getDatabase(requestContext.getContext());
				if (database != null && database.isOpen()) {
					database.setLockingEnabled(false);
					return database;
				}
			} catch (Throwable th) {
				LogUtils.logThrowable(th);
				if (database != null && database.inTransaction()) {
					throw th;
				}
			}
			return null;
		}

		public int delete(RequestContext requestContext, String tableName, String whereClause, String[] whereArgs) {
			int result = 0;
			try {
				SQLiteDatabase database = openDatabase(requestContext);
				if (database != null) {
					result = database.delete(tableName, whereClause, whereArgs);
				}
			} catch (Exception e) {
				LogUtils.logThrowable(e);
				if (this.isInTransaction(requestContext)) {
					throw e;
				}
			}
			return result;
		}

		public long insert(RequestContext requestContext, String table, String nullColumnHack, ContentValues values) {
			// Starting at -1, SQLite's insert-failure value, makes an unavailable database or a
			// swallowed error look like a failed insert.
			long result = -1;
			try {
				SQLiteDatabase database = openDatabase(requestContext);
				if (database != null) {
					result = database.insert(table, nullColumnHack, values);
				}
			} catch (Exception e) {
				LogUtils.logThrowable(e);
				if (this.isInTransaction(requestContext)) {
					throw e;
				}
			}
			return result;
		}


		/**
		 * Yields the SQLite cursor, null when no open database is available, or an EmptyCursor
		 * when the query throws outside a transaction, so callers must handle both null and empty.
		 */
		public Cursor query(RequestContext requestContext, String table, String[] columns, String selection,
				String[] selectionArgs, String groupBy, String having, String orderBy) {
			Cursor cursor = null;
			try {
				SQLiteDatabase database = openDatabase(requestContext);
				if (database != null) {
					cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
				}
			} catch (Throwable th) {
				LogUtils.logThrowable(th);
				cursor = new EmptyCursor();

				if (this.isInTransaction(requestContext)) {
					throw th;
				}
			}
			return cursor;
		}


		public int update(RequestContext requestContext, String table, ContentValues values,
				String whereClause, String[] whereArgs) {
			// 0 covers no database, no matching row and a swallowed failure alike.
			int result = 0;
			try {
				SQLiteDatabase database = openDatabase(requestContext);
				if (database != null) {
					result = database.update(table, values, whereClause, whereArgs);
				}
			} catch (Exception e) {
				LogUtils.logThrowable(e);
				if (this.isInTransaction(requestContext)) {
					throw e;
				}
			}
			return result;
		}


		// Writes all items in one transaction; items without JSON or with empty encoded data are skipped.
		public synchronized void insert(RequestContext requestContext,String table, String nullColumnHack, List<Request2> values) {
			SQLiteDatabase database = null;
			try {
				database = openDatabase(requestContext);
				if (database != null) {
					// endTransaction in finally commits only if setTransactionSuccessful was
					// reached, so an exception on any item rolls back every row of the batch.
					database.beginTransaction();

					// One ContentValues is reused; the id is put before the empty-data check, so
					// clearing at the end of each pass keeps a skipped item's id out of the next
					// row.
					ContentValues cv = new ContentValues();
					for(int i = 0; i < values.size(); i++) {
						Request2 value = values.get(i);
						if (value == null) {
							continue;
						}

						JSONObject object = value.toJson();
						if (object == null) {
							continue;
						}

						// Each stored row gets the id, the data codec's encoding of the JSON text,
						// the current time in milliseconds, then the constants 0 and 1.
						cv.put(StringDecoder.decode(new byte[]{}, 252), value.getId());
						String realData = requestContext.getDataCodec().encode( object.toString());
						if (!TextUtils.isEmpty(realData)) {
							cv.put(StringDecoder.decode(new byte[]{}, 181), realData);
							cv.put(StringDecoder.decode(new byte[]{}, 191), System.currentTimeMillis());
							cv.put(StringDecoder.decode(new byte[]{}, 200), 0);
							cv.put(com.guard.text.codec.StringDecoder.decode(new byte[]{}, 63), 1);
							database.insert(table, nullColumnHack, cv);
						}
						cv.clear();
					}

					database.setTransactionSuccessful();
					// The logged count is values.size(), which includes skipped items: three items
					// with one null write two rows but log 3.
					TaskLog.logInfoWithTag(StringDecoder.decode(new byte[]{}, 120), table + com.guard.text.codec.StringDecoder.decode(new byte[]{}, 143) + values.size(), requestContext);
				}
			}  catch (Exception e) {
				TaskLog.logInfoWithTag(StringDecoder.decode(new byte[]{}, 110), table + com.guard.text.codec.StringDecoder.decode(new byte[]{}, 252) + values.size(), requestContext);
				LogUtils.logThrowable(e);
				if (this.isInTransaction(requestContext)) {
					throw e;
				}
			}finally {
				if (database != null) {
					database.endTransaction();
				}
			}
		}

		/**
		 * Failures are not logged here and propagate only while the database is in a transaction.
		 */
		public void execSql(RequestContext requestContext,String sql) throws SQLException {
			try {
				SQLiteDatabase database = openDatabase(requestContext);
				if (database != null) {
					database.execSQL(sql);
				}
			} catch (Throwable e) {
				if (this.isInTransaction(requestContext)) {
					throw e;
				}
			}
		}
	}

	// Returned by query when the database call fails outside a transaction.
	public class EmptyCursor extends AbstractCursor {
		private EmptyCursor() {}

		/**
		 * With a count of 0, AbstractCursor's moveToFirst and moveToNext return false, so a normal
		 * read loop runs zero times.
		 */
		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public String[] getColumnNames() {
			return new String[0];
		}

		@Override
		public String getString(int column) {
			return null;
		}

		@Override
		public short getShort(int column) {
			return 0;
		}

		@Override
		public int getInt(int column) {
			return 0;
		}

		@Override
		public long getLong(int column) {
			return 0;
		}

		@Override
		public float getFloat(int column) {
			return 0;
		}

		@Override
		public double getDouble(int column) {
			return 0;
		}

		@Override
		public boolean isNull(int column) {
			return true;
		}
	}
}
