/*
 * What VpnStateService.stateUpdates carries to its bound clients (HomeStateObserver): XrayVpnService
 * offers a VpnStateChanged on every state change.
 */
package unnamed

sealed interface VpnStateEvent
