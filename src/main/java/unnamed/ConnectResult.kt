/*
 * Failed end of a node connection: an optional server message and the error. The VPN service
 * reports both and stops.
 */
package unnamed

data class ConnectResult(
    @JvmField val message: String?,
    @JvmField val error: Throwable?,
) : ConnectNodeModel
