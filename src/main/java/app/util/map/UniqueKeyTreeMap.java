package app.util.map;

import java.util.TreeMap;

/**
 * A TreeMap that throws when a key is put a second time; errorFormat is formatted with the key.
 */
public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {
    public String errorFormat;

    public UniqueKeyTreeMap(String errorFormat) {
        super();
        this.errorFormat = errorFormat;
    }

    @Override
    public V put(K key, V value) {
        if (this.containsKey(key)) {
            throw new RuntimeException(String.format(this.errorFormat, key));
        }
        return super.put(key, value);
    }
}
