package app.config.lookup.key.store;

/** A setting key: its holder gives the set value, or the default when none is set. */
public final class LookupKeys {
    public static final Holder holder = new Holder();

    private LookupKeys() {
    }

    public static String defaultValue() {
        return "";
    }

    public static final class Holder {
        private String value;

        public void set(String value) {
            this.value = value;
        }

        public String resolve(String defaultValue) {
            return value != null ? value : defaultValue;
        }
    }
}
