package unnamed

/**
 * The app-wide switch the DI graph provides to the connection-type screen: while enabled, the
 * screen no longer changes the protocol or direct access and explains that the feature was
 * removed.
 */
class FeatureFlags(@JvmField val enabled: Boolean)
