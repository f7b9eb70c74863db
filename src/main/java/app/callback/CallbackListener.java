package app.callback;

/**
 * Both callbacks take a plain Object, so the caller and the listener must agree on the payload
 * type.
 */
public interface CallbackListener {
    void onError(Object obj);

    void onResult(Object obj);
}
