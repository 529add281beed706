/*
 * Dynamic backend domains for the current platform. The code holds no generation algorithm, so
 * the list is the configured API base (Endpoints.API_BASE_URL); refreshDomains recomputes it.
 */
package unnamed

import com.talrono.vpns.core.network.Endpoints

class DgaDomainProvider(private val platformConfigProvider: PlatformConfigProvider) {

    @Volatile
    var domains: List<String> = emptyList()
        private set

    suspend fun refreshDomains() {
        domains = listOf(Endpoints.API_BASE_URL)
    }

    suspend fun getDomains(): List<String> {
        if (domains.isEmpty()) refreshDomains()
        return domains
    }
}
