package app.info.bridge.state

/** A stored piece of app state with a tag: its value read from a raw count, and its checks (now and suspending). */
abstract class StateStore {
    abstract fun IIilll1L1I(raw: Int): Long

    abstract fun getTag(): String

    abstract fun iIIiLll1i(): Boolean

    abstract suspend fun iLiLLi1I(): Boolean
}
