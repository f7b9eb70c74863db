/*
 * Adapts the KeyValueStore interface onto ContentPrefs by binding one store name per instance.
 * getInstance caches instances by name, and every get, put, remove, clear and contains call
 * forwards to the matching static ContentPrefs method with that name. The read methods forward to
 * the get methods, and getAllAsync calls getAll directly.
 */
package com.bytedance.sdk.component.storage3;

import strings.encoded.text.decode.bytes.StringDecoder;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.keyvalue.api.KeyValueStore;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ContentPrefsImpl implements KeyValueStore {

  /**
   * An instance holds nothing but its name, so two instances for the same name behave the same.
   */
  private static final Map<String, KeyValueStore> instances = new ConcurrentHashMap<>();

  public static KeyValueStore getInstance(String name) {

    if (TextUtils.isEmpty(name)) {
      // A null or empty name is replaced by a fixed decoded default, so ContentPrefs always
      // receives a non-empty store name from this class.
      name = StringDecoder.decode(new byte[]{}, 82);
    }
    KeyValueStore keyValueStore = instances.get(name);
    if (keyValueStore == null) {
      keyValueStore = new ContentPrefsImpl(name);
      instances.put(name, keyValueStore);
    }
    return keyValueStore;
  }

  private String name;

  private ContentPrefsImpl(String name) {
    this.name = name;
  }

  @Override
  public boolean contains(String key) {
    return ContentPrefs.contains(name, key);
  }

  @Override
  public Map<String, ?> getAll() {
    return ContentPrefs.getAll(name);
  }

  @Override
  public boolean getBoolean(String key, boolean def) {
    return ContentPrefs.getBoolean(name, key, def);
  }

  @Override
  public float getFloat(String key, float def) {
    return ContentPrefs.getFloat(name, key, def);
  }

  @Override
  public int getInt(String key, int def) {
    return ContentPrefs.getInt(name, key, def);
  }

  @Override
  public long getLong(String key, long def) {
    return ContentPrefs.getLong(name, key, def);
  }

  @Override
  public String getString(String key, String def) {
    return ContentPrefs.getString(name, key, def);
  }

  @Override
  public Set<String> getStringSet(String key, Set<String> def) {
    return ContentPrefs.getStringSet(name, key, def);
  }

  @Override
  public void getAllAsync(KeyValueStore.Callback<Map<String, ?>> callback) {
    // The callback runs synchronously on the caller's thread and can receive null when getAll
    // fails.
    callback.onResult(getAll());
  }

  @Override
  public void putInt(String key, int val) {
    // The primitive is autoboxed, so the null-value path in ContentPrefs.putInt is never reached
    // from here.
    ContentPrefs.putInt(name, key, val);
  }

  @Override
  public void putLong(String key, long val) {
    ContentPrefs.putLong(name, key, val);
  }

  @Override
  public void putFloat(String key, float val) {
    ContentPrefs.putFloat(name, key, val);
  }

  @Override
  public void putBoolean(String key, boolean val) {
    ContentPrefs.putBoolean(name, key, val);
  }

  @Override
  public int readInt(String key, int def) {
    // The read methods are plain aliases of the matching get methods, with the same defaults and
    // failure handling.
    return getInt(key, def);
  }

  @Override
  public void putString(String key, String val) {
    ContentPrefs.putString(name, key, val);
  }

  @Override
  public long readLong(String key, long def) {
    return getLong(key, def);
  }

  @Override
  public void putStringSet(String key, Set<String> val) {
    ContentPrefs.putStringSet(name, key, val);
  }

  @Override
  public float readFloat(String key, float def) {
    return getFloat(key, def);
  }


  @Override
  public SharedPreferences.Editor edit() {
    return null;
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {

  }

  @Override
  public void release() {

  }

  @Override
  public void remove(String key) {
    ContentPrefs.remove(name, key);
  }

  @Override
  public boolean readBoolean(String key, boolean def) {
    return getBoolean(key, def);
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {

  }

  @Override
  public void clear() {
    // Removes every key in this instance's named store, not just one key.
    ContentPrefs.clear(name);
  }


  @Override
  public String readString(String key, String def) {
    return getString(key, def);
  }

  @Override
  public Set<String> readStringSet(String key, Set<String> def) {
    return getStringSet(key, def);
  }
}
