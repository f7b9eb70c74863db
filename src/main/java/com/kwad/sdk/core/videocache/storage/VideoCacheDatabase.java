/*
 * Persists per-URL cache metadata (a url, a long length and a mime string) in one SQLite table at
 * schema version 1, through SQLiteOpenHelper. findEntry queries by url and turns the first row
 * into a LogUtils through readEntry. saveEntry first calls findEntry, then updates that row or
 * inserts one, using the values built by toContentValues. onCreate runs the schema statement when
 * the database file is new, and onUpgrade throws on any version change.
 */
package com.kwad.sdk.core.videocache.storage;

import app.util.text.codec.internal.StringDecoder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.core.videocache.LogUtils;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.Preconditions;
import com.text.codec.runtime.TextDecoder;

public final class VideoCacheDatabase
    extends SQLiteOpenHelper
    implements CacheInfoStorage {

  /**
   * A shared zero-length column array passed as the query projection, so no lookup allocates its
   * own.
   */
  private static final String[] EMPTY_PROJECTION = new String[0];

  public VideoCacheDatabase(Context context) {
    // The database name comes from a decoded string, the cursor factory is the default (null) and
    // the schema version is 1; the context null check runs only after super has received it.
    super(context,
        TextDecoder.decode(new byte[]{}, 25), null, 1);
    Preconditions.checkNotNull(context);
  }

  @Override
  public final LogUtils findEntry(String url) {
    // An empty url is rejected before any database is opened.
    Preconditions.checkNotEmpty(url);
    Cursor cursor = null;
    try {
      cursor =
          getReadableDatabase()
              .query(StringDecoder.decode(new byte[]{}, 222), EMPTY_PROJECTION,
                  StringDecoder.decode(new byte[]{}, 11),
                  new String[]{url}, null, null, null);
      // Only the first matching row is read; with no row, the finally block still closes the
      // cursor and null is returned.
      if (cursor != null && cursor.moveToFirst()) {
        return readEntry(cursor);
      }
    } finally {
      IoUtils.closeQuietly(cursor);
    }
    return null;
  }

  @Override
  public final void saveEntry(String url, LogUtils entry) {
    boolean mark;
    Preconditions.checkAllNotNull(url, entry);
    // update the existing row for this url, otherwise insert a new one
    mark = findEntry(url) != null;
    ContentValues contentValues = toContentValues(entry);
    if (mark) {
      getWritableDatabase()
          .update(TextDecoder.decode(new byte[]{}, 202), contentValues,
              TextDecoder.decode(new byte[]{}, 158),
              new String[]{url});
      return;
    }
    getWritableDatabase()
        .insert(StringDecoder.decode(new byte[]{}, 71), null, contentValues);
  }

  @Override
  public final void onCreate(SQLiteDatabase database) {
    Preconditions.checkNotNull(database);
    database.execSQL(StringDecoder.decode(new byte[]{}, 43));
  }

  @Override
  public final void onUpgrade(SQLiteDatabase database, int version, int newVersion) {
    // Any version change reaching the helper throws, so raising the version passed in the
    // constructor also means replacing this method.
    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 200));
  }

  /**
   * Each column is looked up by name, so column order in the table does not matter; a missing
   * column makes getColumnIndexOrThrow throw IllegalArgumentException.
   */
  private static LogUtils readEntry(Cursor cursor) {
    return new LogUtils(
        cursor.getString(
            cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 0))),
        cursor.getLong(
            cursor
                .getColumnIndexOrThrow(TextDecoder.decode(new byte[]{}, 74))),
        cursor.getString(
            cursor.getColumnIndexOrThrow(TextDecoder.decode(new byte[]{}, 133))));
  }

  private static ContentValues toContentValues(LogUtils entry) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(StringDecoder.decode(new byte[]{}, 130), entry.url);
    // The primitive length is boxed to a Long for ContentValues.
    contentValues.put(StringDecoder.decode(new byte[]{}, 23), Long.valueOf(entry.length));
    contentValues.put(StringDecoder.decode(new byte[]{}, 156), entry.mime);
    return contentValues;
  }
}
