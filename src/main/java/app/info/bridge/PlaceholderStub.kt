package app.info.bridge

/** Base of a shared facade (ImageLoader) that hands its calls on to the implementation copy() returns. */
abstract class PlaceholderStub<T> {
    abstract fun copy(): T
}
