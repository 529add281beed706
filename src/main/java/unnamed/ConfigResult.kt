/*
 * What SatoshiXConfigTester.checkSatoshiXWorks found: the traffic probe's result through the
 * started config (Alive when a 204 came back).
 */
package unnamed

data class ConfigResult(val probe: ProbeResult)
