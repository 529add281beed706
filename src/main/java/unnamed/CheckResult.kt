/*
 * Outcome of a CheckHostLogic reachability check: Success, or CheckFailure with the cause.
 */
package unnamed

sealed interface CheckResult

data object Success : CheckResult

data class CheckFailure(val exception: Exception) : CheckResult
