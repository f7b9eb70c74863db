/*
 * Generic container pairing a Bundle with a string-keyed map, with self giving the holder back
 * typed as T.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class ExtrasHolder<T> {
    public Bundle bundle = new Bundle();
    public Map<String, Object> values = new ArrayMap<>();
    public final T self;

    public ExtrasHolder() {
        self = (T) this;
    }

}
