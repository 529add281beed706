/*
 * The API session a connect opened, tagged with the auth key (ConnectNodeLogic.getAuthKey) it was
 * opened under.
 */
package unnamed

data class PendingSession(val key: String)
