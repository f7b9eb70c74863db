/*
 * Serves preference reads and writes through content-provider style methods that take a Uri. The
 * path is split on a separator: the third piece names the operation or value type, the fourth
 * names the key, and a query parameter names the preferences file handed to SpStorage. delete,
 * insert and update return 0 or null on every path, so callers learn nothing from the result.
 * getType carries read results back as text, and query returns every entry of a file as cursor
 * rows.
 */
package com.bytedance.sdk.component.storage3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.stringvault.text.codec.StringDecoder;
import com.strings.secondary.decode.SecondaryDecoder;

import java.util.Map;

import stringprotect.runtime.decode.core.impl.ByteDecoder;

import static strings.encoded.text.decode.bytes.StringDecoder.decode;

public class StorageProvider {

    public int delete(Uri uri, String s, String[] strings) {
        String path = uri.getPath();
        if (path == null) {
            return 0;
        }
        String[] segments = path.split(ByteDecoder.decode(new byte[]{}, 188));
        // At least three pieces are needed to reach the operation at index 2. The clear operation
        // needs no key, so the four-piece check comes only after it.
        if (segments.length < 3) {
            return 0;
        }
        String type = segments[2];
        if (type.equals(StringDecoder.decode(new byte[]{}, 122))) {
            SpStorage.clear(uri.getQueryParameter(ByteDecoder.decode(new byte[]{}, 132)));
            return 0;
        }
        if (segments.length < 4) {
            return 0;
        }
        String key = segments[3];
        // A key that is not in the file is left alone, so removeValue and its cache update run
        // only for keys that are present.
        if (!SpStorage.contains(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 16)), key)) {
            return 0;
        }
        SpStorage.removeValue(uri.getQueryParameter(ByteDecoder.decode(new byte[]{}, 163)), key);
        return 0;
    }

    public String getType(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        String[] segments = path.split(ByteDecoder.decode(new byte[]{}, 198));
        // Both branches need the key at index 3, so a path with fewer than four pieces returns
        // null.
        if (segments.length < 4) {
            return null;
        }
        String type = segments[2];
        String key = segments[3];
        if (type.equals(ByteDecoder.decode(new byte[]{}, 64))) {
            // Concatenating with an empty string turns the boolean into "true" or "false".
            return "" + SpStorage.contains(uri.getQueryParameter(ByteDecoder.decode(new byte[]{}, 243)), key);
        }
        // Any other operation piece is used as the value type name, so a missing key comes back as
        // the text "null".
        return "" + SpStorage.getString(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 199)), key, type);
    }

    public Uri insert(Uri uri, ContentValues values) {
        if (values == null) {
            return null;
        }
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        String[] segments = path.split(ByteDecoder.decode(new byte[]{}, 242));
        if (segments.length < 4) {
            return null;
        }
        String key = segments[3];
        // Only the value under one fixed column is stored, and its Java type decides which editor
        // method put2 uses.
        Object value = values.get(ByteDecoder.decode(new byte[]{}, 204));
        if (value != null) {
            SpStorage.put2(uri.getQueryParameter(ByteDecoder.decode(new byte[]{}, 214)), key, value);
        }
        return null;
    }

    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String value) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        String[] segments = path.split(ByteDecoder.decode(new byte[]{}, 104));
        if (segments.length < 3) {
            return null;
        }
        String type = segments[2];
        if (!type.equals(StringDecoder.decode(new byte[]{}, 242))) {
            return null;
        }
        Map<String, ?> stringMap = SpStorage.getAll2(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 193)));
        if (stringMap == null) {
            return null;
        }
        // The key, type and value columns as ContentPrefs.getAll reads them
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{decode(new byte[]{}, 32),
                SecondaryDecoder.decode(new byte[]{}, 60), decode(new byte[]{}, 107)});
        Object[] columnsRow = null;
        // Each row holds the key, the value's type name and the value
        for (String key : stringMap.keySet()) {
            columnsRow = new Object[3];
            columnsRow[0] = key;
            columnsRow[2] = stringMap.get(key);
            // A value of any other type, such as a string set from getAll, leaves the type column
            // null.
            if (columnsRow[2] instanceof Boolean) {
                columnsRow[1] = ByteDecoder.decode(new byte[]{}, 147);
            } else if (columnsRow[2] instanceof String) {
                columnsRow[1] = ByteDecoder.decode(new byte[]{}, 105);
            } else if (columnsRow[2] instanceof Integer) {
                columnsRow[1] = StringDecoder.decode(new byte[]{}, 69);
            } else if (columnsRow[2] instanceof Long) {
                columnsRow[1] = ByteDecoder.decode(new byte[]{}, 206);
            } else if (columnsRow[2] instanceof Float) {
                columnsRow[1] = StringDecoder.decode(new byte[]{}, 181);
            }
            matrixCursor.addRow(columnsRow);
        }
        return matrixCursor;
    }

    public int update(Uri uri, ContentValues values, String s, String[] strings) {
        if (values == null) {
            return 0;
        }
        // An update performs the same write as insert.
        insert(uri, values);
        return 0;
    }

    public String getAuthority() {
        return ByteDecoder.decode(new byte[]{}, 25);
    }
}
