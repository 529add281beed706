/*
 * First event of a connect response: the node id the server gave this user.
 */
package unnamed

data class ConnectingEvent(val nodeIdForUser: String) : ConfigResponse
