/*
 * Direct domains and proxies ("host:port") that failed recently, each with the time its block
 * ends. Shared by the app (one instance from the DI graph); entries past their end no longer
 * block.
 */
package unnamed

import com.talrono.vpns.core.entity.model.ProxyConfig
import java.util.concurrent.ConcurrentHashMap

class BlockEntry(val expiresAt: Long)

class BlockList {
    val blockedDomains: MutableMap<String, BlockEntry> = ConcurrentHashMap()
    val blockedProxies: MutableMap<String, BlockEntry> = ConcurrentHashMap()

    fun isDomainBlocked(domain: String): Boolean = isBlocked(blockedDomains, domain)

    fun isProxyBlocked(proxy: ProxyConfig): Boolean = isBlocked(blockedProxies, "${proxy.host}:${proxy.port}")

    /** Drops the entries whose block has ended. */
    fun validateCache() {
        val now = System.currentTimeMillis()
        blockedDomains.entries.removeAll { now >= it.value.expiresAt }
        blockedProxies.entries.removeAll { now >= it.value.expiresAt }
    }

    private fun isBlocked(entries: MutableMap<String, BlockEntry>, key: String): Boolean {
        val entry = entries[key] ?: return false
        if (System.currentTimeMillis() < entry.expiresAt) return true
        entries.remove(key, entry)
        return false
    }
}
