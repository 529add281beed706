/*
 * The DI graph wraps the VpnApi client in this before handing it to ZendeskInitHelper; the helper
 * fetches the chat visitor's JWT through it.
 */
package unnamed

class VpnApiAdapter(val remoteSource: VpnApi) : VpnApi by remoteSource
