/*
 * A connect response that could not be read or decoded; error holds the original message.
 */
package unnamed

data class ConfigFailureParse(val error: Exception) : ConfigResponse
