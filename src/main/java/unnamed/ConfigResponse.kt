/*
 * What the connect-response flow (ConnectResponseHandler.parseResponse) emits: ConnectingEvent
 * with the user's node id, then ConfigEvent with the config; Failure when there was no body,
 * ConfigFailureParse when reading or decoding failed.
 */
package unnamed

interface ConfigResponse
