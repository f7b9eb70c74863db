package app.info.bridge

/** A shared facade whose calls go to the session it holds; the same facade as PlaceholderStub, the session is its copy(). */
abstract class AsyncHolder<T> : PlaceholderStub<T>() {
    abstract fun getSession(): T

    override fun copy(): T = getSession()
}
