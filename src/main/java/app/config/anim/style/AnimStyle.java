package app.config.anim.style;

/** A setting key: its holder gives the set value, or the default when none is set. */
public final class AnimStyle {
    public static final Holder splashHolder = new Holder();

    private AnimStyle() {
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
