package app.loader.core.value;

/**
 * Receives one result of an asynchronous call.
 */
public interface Callback2<T> {
    void accept(T value);
}
