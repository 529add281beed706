/*
 * The update prompt's navigation arguments as ForceUpdateViewModel reads them: the store/download
 * address of the new version and whether the update is forced (isAppForce).
 */
package unnamed

data class ForceUpdateArgs(val updateNewVersionUrl: String, val isForced: Boolean)
