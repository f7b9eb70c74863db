package app.store.core.instance;

import java.util.HashMap;
import java.util.List;

/** Holds the store's entries while it is set up. */
public final class StoreHolder {
    private StoreHolder() {
    }

    public static class StoreInstanceInitializer extends HashMap<String, List<String>> {
    }
}
