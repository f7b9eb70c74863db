package app.binding.task

/**
 * Checks run one after another; the queue stops at the first that fails.
 */
class SerialTaskQueue {

    abstract class Checker {
        abstract suspend fun checkSuspend(): Boolean
    }

    private val checkers = mutableListOf<Checker>()

    fun add(checker: Checker): SerialTaskQueue {
        checkers.add(checker)
        return this
    }

    suspend fun run(): Boolean {
        for (checker in checkers) {
            if (!checker.checkSuspend()) {
                return false
            }
        }
        return true
    }
}
