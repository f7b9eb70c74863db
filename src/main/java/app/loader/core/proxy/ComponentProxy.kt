package app.loader.core.proxy

/**
 * Base of the app's shared facades (PrefsStore, FragmentNavigator): each hands its calls on to the
 * implementation that edit() returns.
 */
abstract class ComponentProxy<T> {
    abstract fun edit(): T
}
