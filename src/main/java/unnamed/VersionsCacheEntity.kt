/*
 * One row of cacheEntityTable: a response payload stored under its request path (column url),
 * with the time it was saved.
 */
package unnamed

data class VersionsCacheEntity(
    val path: String,
    val payload: String,
    val updatedAt: Long,
)
