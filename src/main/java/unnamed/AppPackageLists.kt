/*
 * Package lists for split tunnelling: russianPackages are apps that always bypass the tunnel. The
 * package names themselves are in no file of the sources, so the list is empty here.
 */
package unnamed

object AppPackageLists {
    @JvmField
    val russianPackages: List<String> = emptyList()
}
