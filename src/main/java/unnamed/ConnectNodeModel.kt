/*
 * What a node connection flow emits to the VPN service (XrayVpnEventCollector): the config model
 * (ConnectSatoshiX), a ConnectResult carrying an error, or a DisabledState.
 */
package unnamed

interface ConnectNodeModel
