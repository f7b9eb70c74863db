/*
 * Stores and reads typed key-value pairs through the app's ContentResolver instead of a local
 * file. Each operation builds a content URI from a shared base prefix, a per-type segment, the key
 * and an optional store-name segment, then calls update, delete, getType or query on it. Writes
 * put one value into ContentValues and call update; single-value reads take the result of
 * ContentResolver.getType as the stored value and parse it. String sets are flattened to one
 * string on write and rebuilt on read. Every method returns early with its default, or does
 * nothing, when no Context is present, and swallows any Throwable.
 */
package com.bytedance.sdk.component.storage3;

import strings.encoded.builder.decode.BuilderDecoder;
import strings.encoded.text.decode.bytes.StringDecoder;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.storage.StorageContext;
import com.strings.secondary.decode.SecondaryDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ContentPrefs {

  public static Context getContext() {
    return StorageContext.getContext();
  }

  /**
   * Every URI in this class starts with this prefix, built from AppPackage.cacheKey followed by a
   * piece from BuilderDecoder. That includes the key-less URIs used by clear and getAll, so
   * changing it moves all stored data.
   */
  private static String baseUriPrefix() {
    StringBuilder builder = new StringBuilder().append(AppPackage.cacheKey);
    return BuilderDecoder.decodeAndBuild(new byte[]{}, 93, builder);
  }

  /**
   * Returns null both when no Context is set and when getContentResolver throws. Every caller
   * treats null as "skip the call" rather than as an error.
   */
  private static ContentResolver resolver() {
    try {
      if (!isAvailable()) {
        return null;
      }
      return getContext().getContentResolver();
    } catch (Throwable ignore) {
      // ignore
    }
    return null;
  }

  /**
   * Depends only on StorageContext holding a Context. There is no check that the provider behind
   * the URIs exists.
   */
  public static boolean isAvailable() {
    return getContext() != null;
  }

  /**
   * A null or empty name yields "", so the URI carries no store-name part. Any other name gets a
   * fixed decoded prefix in front of it.
   */
  private static String keySegment(String name) {
    if (TextUtils.isEmpty(name)) {
      return "";
    }
    return SecondaryDecoder.decode(new byte[]{}, 44).concat(String.valueOf(name));
  }

  // Base prefix, value type segment, key and the optional store name segment.
  private static String buildUriString(String type, String key, String name) {
    StringBuilder builder = new StringBuilder();
    builder.append(baseUriPrefix());
    builder.append(type);
    // The key follows the type segment, joined by a fixed decoded piece. A null key is passed to
    // decodeAndAppend as is.
    BuilderDecoder.decodeAndAppend(new byte[]{}, 138, builder, key);
    return builder.append(keySegment(name)).toString();
  }

  /**
   * Synchronized on the class, like the other put methods, so writes are serialized. Reads and
   * remove are not synchronized. The update call passes no selection, so the provider must act on
   * the URI alone.
   */
  public static synchronized void putBoolean(String name, String key, Boolean value) {
    if (!isAvailable()) {
      return;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(buildUriString(StringDecoder.decode(new byte[]{}, 248), key, name));
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode(new byte[]{}, 141), value);
      resolver.update(uri, values, null, null);
    } catch (Throwable ignore) {
      // ignore
    }
  }

  /**
   * A null set throws in the loop. The throw is caught, so nothing is written. Each element has
   * one decoded token replaced by another before the set is joined. HashSet.toString produces the
   * bracketed, comma-separated form, for example "[a, b]", in hash order rather than insertion
   * order.
   */
  public static synchronized void putStringSet(String name, String key, Set<String> value) {
    if (!isAvailable()) {
      return;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(buildUriString(StringDecoder.decode(new byte[]{}, 64), key, name));
      ContentValues values = new ContentValues();
      Set<String> newValue = new HashSet<String>();
      for (String s : value) {
        newValue.add(s.replace(SecondaryDecoder.decode(new byte[]{}, 46), StringDecoder.decode(new byte[]{}, 50)));
      }

      values.put(StringDecoder.decode(new byte[]{}, 14), newValue.toString());
      resolver.update(uri, values, null, null);
    } catch (Throwable ignore) {
      // ignore
    }
  }

  public static synchronized void putString(String name, String key, String value) {
    if (!isAvailable()) {
      return;
    }
    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(buildUriString(SecondaryDecoder.decode(new byte[]{}, 20), key, name));
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode(new byte[]{}, 82), value);
      resolver.update(uri, values, null, null);
    } catch (Throwable ignore) {
      // ignore
    }
  }

  /**
   * The stored value comes back as the string returned by getType. A null result, an empty string
   * or one fixed decoded string all count as "absent", and defValue is returned.
   */
  public static String getString(String name, String key, String defValue) {
    if (!isAvailable()) {
      return defValue;
    }

    String res = null;
    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(buildUriString(SecondaryDecoder.decode(new byte[]{}, 113), key, name));
        String someval = resolver.getType(uri);
        if (someval != null && !someval.equals(StringDecoder.decode(new byte[]{}, 116))
            && !TextUtils.isEmpty(someval)) {
          res = someval;
        }
      }
    } catch (Throwable ignore) {
      // ignore
    }
    return res != null ? res : defValue;
  }

  /**
   * Only a value matching the decoded pattern is rebuilt. Any other non-absent value returns
   * defValue. The first and last characters are stripped, as in the "[a, b]" form written by
   * putStringSet. Example: "[]" leaves an empty inner string, so an empty set is returned rather
   * than defValue.
   */
  @TargetApi(11)
  public static Set<String> getStringSet(String name, String key, Set<String> defValue) {
    if (!isAvailable()) {
      return defValue;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(buildUriString(SecondaryDecoder.decode(new byte[]{}, 22), key, name));
        String someval = resolver.getType(uri);
        if (someval != null && !someval.equals(SecondaryDecoder.decode(new byte[]{}, 209))
            && !TextUtils.isEmpty(someval)) {
          if (!someval.matches(StringDecoder.decode(new byte[]{}, 198))) {
            return defValue;
          }
          String res = someval.substring(1, someval.length() - 1);
          String[] some = res.split(SecondaryDecoder.decode(new byte[]{}, 18));
          Set<String> someSet = new HashSet<>();
          if (!TextUtils.isEmpty(res)) {
            for (String value : some) {
              someSet.add(value.replace(StringDecoder.decode(new byte[]{}, 150), SecondaryDecoder.decode(new byte[]{}, 197)));
            }
          }
          return someSet;
        }
      }
    } catch (Throwable ignore) {
      // ignore
    }
    return defValue;
  }

  /**
   * Deletes through the same typed-key URI form used by the getters. Absent or failing input is
   * silently ignored.
   */
  public static void remove(String name, String key) {
    if (!isAvailable()) {
      return;
    }
    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(buildUriString(SecondaryDecoder.decode(new byte[]{}, 83), key, name));
      resolver.delete(uri, null , null );
    } catch (Throwable ignore) {
      // ignore
    }
  }

  /**
   * A null Integer is put into ContentValues as null. How the provider treats that is decided on
   * its side.
   */
  public static synchronized void putInt(String name, String key, Integer value) {
    if (!isAvailable()) {
      return;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(buildUriString(SecondaryDecoder.decode(new byte[]{}, 7), key, name));
      ContentValues values = new ContentValues();

      values.put(SecondaryDecoder.decode(new byte[]{}, 113),
          value);

      resolver.update(uri, values, null, null);
    } catch (Throwable ignore) {
      // ignore
    }
  }

  /**
   * Any parse failure is caught and turns into defValue. Example: "42" returns 42, while "4.2"
   * makes parseInt throw, so defValue comes back.
   */
  public static int getInt(String name, String key, int defValue) {
    if (!isAvailable()) {
      return defValue;
    }
    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(buildUriString(StringDecoder.decode(new byte[]{}, 229), key, name));
        String someval = resolver.getType(uri);
        if (someval != null && !someval.equals(SecondaryDecoder.decode(new byte[]{}, 234))
            && !TextUtils.isEmpty(someval)) {
          return Integer.parseInt(someval);
        }
      }
    } catch (Throwable ignore) {
      // ignore
    }
    return defValue;
  }

  /**
   * Same flow as putInt, with its own type segment and column name.
   */
  public static synchronized void putLong(String name, String key, Long value) {
    if (!isAvailable()) {
      return;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(buildUriString(SecondaryDecoder.decode(new byte[]{}, 31), key, name));
      ContentValues values = new ContentValues();

      values.put(StringDecoder.decode(new byte[]{}, 243),
          value);
      resolver.update(uri, values, null, null);
    } catch (Throwable ignore) {
      // ignore
    }
  }

  /**
   * As in getInt, a value outside long range or one that is not numeric makes parseLong throw, and
   * defValue is returned.
   */
  public static long getLong(String name, String key, long defValue) {
    if (!isAvailable()) {
      return defValue;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(buildUriString(StringDecoder.decode(new byte[]{}, 9), key, name));
        String someval = resolver.getType(uri);
        if (someval != null && !someval.equals(StringDecoder.decode(new byte[]{}, 235))
            && !TextUtils.isEmpty(someval)) {
          return Long.parseLong(someval);
        }
      }
    } catch (Throwable ignore) {
      // ignore
    }
    return defValue;
  }

  /**
   * Same flow as putInt, with its own type segment and column name.
   */
  public static synchronized void putFloat(String name, String key, Float value) {
    if (!isAvailable()) {
      return;
    }
    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(buildUriString(StringDecoder.decode(new byte[]{}, 58), key, name));
      ContentValues values = new ContentValues();

      values.put(StringDecoder.decode(new byte[]{}, 226),
          value);
      resolver.update(uri, values, null, null);
    } catch (Throwable ignore) {
      // ignore
    }
  }

  /**
   * Float.parseFloat accepts forms such as "1e3", so 1000.0 is returned for it. Unparseable text
   * gives defValue.
   */
  public static float getFloat(String name, String key, float defValue) {
    if (!isAvailable()) {
      return defValue;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(buildUriString(SecondaryDecoder.decode(new byte[]{}, 28), key, name));
        String someval = resolver.getType(uri);
        if (someval != null && !someval.equals(SecondaryDecoder.decode(new byte[]{}, 78))
            && !TextUtils.isEmpty(someval)) {
          return Float.parseFloat(someval);
        }
      }
    } catch (Throwable ignore) {
      // ignore
    }
    return defValue;
  }

  /**
   * Boolean.parseBoolean gives true only for "true", ignoring case. Any other non-absent text
   * gives false, not defValue.
   */
  public static boolean getBoolean(String name, String key, boolean defValue) {
    if (!isAvailable()) {
      return defValue;
    }
    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(buildUriString(StringDecoder.decode(new byte[]{}, 62), key, name));
        String someval = resolver.getType(uri);
        if (someval != null && !someval.equals(StringDecoder.decode(new byte[]{}, 18))
            && !TextUtils.isEmpty(someval)) {
          return Boolean.parseBoolean(someval);
        }
      }
    } catch (Throwable ignore) {
      // ignore
    }
    return defValue;
  }

  /**
   * The provider answers through the same getType channel, so the result is true only when the
   * returned text is "true" ignoring case. No context, a null resolver or any failure gives false.
   */
  public static boolean contains(String name, String key) {
    if (!isAvailable()) {
      return false;
    }

    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(buildUriString(StringDecoder.decode(new byte[]{}, 221), key, name));
        String someval = resolver.getType(uri);
        if (someval != null && !someval.equals(StringDecoder.decode(new byte[]{}, 163))
            && !TextUtils.isEmpty(someval)) {
          return Boolean.parseBoolean(someval);
        }
      }
    } catch (Throwable ignore) {
      // ignore
    }
    return false;
  }

  /**
   * The URI has no key, only the base prefix, a fixed segment and the store name, so the delete
   * targets the whole named store.
   */
  public static void clear(String name) {
    if (!isAvailable()) {
      return;
    }
    try {
      ContentResolver resolver = resolver();
      if (resolver == null) {
        return;
      }
      Uri uri = Uri.parse(baseUriPrefix()
          + StringDecoder.decode(new byte[]{}, 174) + keySegment(name));
      resolver.delete(uri, null, null);
    } catch (Throwable ignore) {
      // ignore
    }
  }

  /**
   * Returns null when no Context is set or when anything throws. Returns an empty map when the
   * resolver or cursor is null or has no rows.
   */
  public static Map<String, ?> getAll(String name) {
    if (!isAvailable()) {
      return null;
    }
    Map<String, Object> res = null;
    Cursor cursor = null;
    try {
      ContentResolver resolver = resolver();
      if (resolver != null) {
        Uri uri = Uri.parse(baseUriPrefix()
            + StringDecoder.decode(new byte[]{}, 232) + keySegment(name));
        cursor = resolver.query(uri, null, null, null, null);
        res = new HashMap<>();
        if (cursor != null) {
          if (cursor.moveToFirst()) {
            // Column indexes are looked up once, before the loop, and then reused for every row.
            int index = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 32));
            int typeIndex = cursor.getColumnIndex(SecondaryDecoder.decode(new byte[]{}, 60));
            int valueIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 107));
            do {
              String key = cursor.getString(index);
              String type = cursor.getString(typeIndex);
              Object value = null;
              // Sets are stored as plain strings, so a string-typed value that contains the
              // decoded marker and matches the pattern is rebuilt into a Set. This uses the same
              // strip-and-split steps as getStringSet.
              if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 124))) {
                value = cursor.getString(valueIndex);
                if (((String) value).contains(StringDecoder.decode(new byte[]{}, 120))
                    && ((String) value).matches(StringDecoder.decode(new byte[]{}, 28))) {
                  String strVal = ((String) value);
                  strVal = strVal.substring(1, strVal.length() - 1);
                  String[] some = strVal.split(SecondaryDecoder.decode(new byte[]{}, 146));
                  Set<String> someSet = new HashSet<>();
                  if (!TextUtils.isEmpty(strVal)) {
                    for (String some1 : some) {
                      someSet.add(some1.replace(SecondaryDecoder.decode(new byte[]{}, 60), StringDecoder.decode(new byte[]{}, 53)));
                    }
                  }
                  value = someSet;
                }
              } else if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 57))) {
                value = cursor.getString(valueIndex);
              } else if (type.equalsIgnoreCase(SecondaryDecoder.decode(new byte[]{}, 81))) {
                value = cursor.getInt(valueIndex);
              } else if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 19))) {
                value = cursor.getLong(valueIndex);
              } else if (type.equalsIgnoreCase(SecondaryDecoder.decode(new byte[]{}, 222))) {
                value = cursor.getFloat(valueIndex);
              } else if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 108))) {
                value = cursor.getString(valueIndex);
              }
              // A row whose type matches none of the checks is kept with a null value. A key that
              // appears twice is overwritten by its later row.
              res.put(key, value);
            } while (cursor.moveToNext());
          }
        }
      }
    } catch (Throwable ignore) {
      // Returning here discards any partly filled map, so callers get null rather than a partial
      // result.
      return null;
    } finally {
      // Runs on every path, including the early return from the catch block, so the cursor is
      // never left open.
      if (cursor != null) {
        if (!cursor.isClosed()) {
          cursor.close();
        }
      }
    }
    return res;
  }


}
