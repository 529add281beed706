/*
 * How SatoshiXConfigTester checks a config: whether the runtime config sends Russian traffic
 * direct, the 204 endpoints probed through it, the budget of the whole traffic probe and whether a
 * failed probe is tried once more (runTrafficProbe).
 */
package unnamed

import com.talrono.vpns.core.network.Endpoints

data class ConfigCheckParams(
    val blockRuTraffic: Boolean = false,
    val endpoints: List<String> = listOf(Endpoints.PROBE_204_URL),
    val timeoutMs: Long = 15_000L,
    val allowStaleFallback: Boolean = false,
)
