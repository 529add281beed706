/*
 * The dedicated-server row's state in the locations list (LocationsViewModel): no node yet, a node
 * being checked, a usable node, a timed-out one, or an invalid one (InvalidNodeState). nodeId is the
 * label shown; checkEnabled says no VPN is up, so the node may be checked.
 */
package unnamed

interface NodeState {
    @Suppress("ClassName")
    object none : NodeState

    data class Checking(val nodeId: String?) : NodeState

    data class Ok(val nodeId: String?, val checkEnabled: Boolean) : NodeState

    data class Timeout(val nodeId: String?, val checkEnabled: Boolean) : NodeState
}
