/*
 * The lock ComponentFactory2 case 3 holds while it checks for the master key's alias in the Android
 * keystore and generates the key, so that two callers cannot both generate it.
 */
package unnamed

object KeyStoreLock {
    @JvmField
    val lock = Any()
}
