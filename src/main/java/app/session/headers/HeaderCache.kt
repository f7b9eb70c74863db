/*
 * Hands out header maps copied from a base set that is built once.
 */
package app.session.headers

object HeaderCache {

    // Base headers, built once on first use.
    private val baseHeaders: Map<String, String> by lazy {
        emptyMap<String, String>()
    }

    private fun buildName(refresh: Boolean): String {
        return refresh.toString()
    }

    fun createHeaders(refresh: Boolean = false): HashMap<String, String> {
        // Each call returns a new HashMap, so a caller's changes never reach the base set or other
        // callers.
        return HashMap<String, String>(baseHeaders)
    }
}
