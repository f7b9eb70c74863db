package app.common.core.base.ui.state;

/**
 * The state of a value a screen shows: {@link Success} holds the value; {@link Status} holds a
 * message (and maybe a value) while there is none to show, as while loading or after a failure.
 */
public abstract class RemoteRepository<T> {

    private RemoteRepository() {
    }

    /** The value, or null for a Status without one. */
    public abstract T getData();

    public static final class Success<T> extends RemoteRepository<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        @Override
        public T getData() {
            return data;
        }
    }

    public static final class Status<T> extends RemoteRepository<T> {
        public final String message;
        public final T data;

        public Status(String message, T data) {
            this.message = message;
            this.data = data;
        }

        /** Default-argument form: bit 2 of the mask means the caller left out data. */
        public Status(String message, T data, int mask, Object marker) {
            this(message, (mask & 2) != 0 ? null : data);
        }

        @Override
        public T getData() {
            return data;
        }
    }
}
