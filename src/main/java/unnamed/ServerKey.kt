/*
 * What makes two list entries the same server for favourites: code, mode and premium flag.
 */
package unnamed

data class ServerKey(val countryCode: String, val mode: String, val isPremium: Boolean)
