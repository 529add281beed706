/*
 * Emitted before a ConnectResult: the VPN service only marks itself disconnected.
 */
package unnamed

class DisabledState : ConnectNodeModel
