package app.loader.core.value;

/**
 * Receives a pair of values, such as an event and its reason.
 */
public interface Transformer<A, B> {
    void accept(A first, B second);
}
