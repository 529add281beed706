/*
 * The decoded connect response: the node config (JSON text) with the user's creation date and the
 * node ids, as FullXResponse carries them.
 */
package unnamed

data class ConfigEvent(
    val config: String,
    val userCreatedAt: String?,
    val nodeId: String,
    val nodeIdForUser: String,
) : ConfigResponse
