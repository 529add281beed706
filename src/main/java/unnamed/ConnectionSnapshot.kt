/*
 * The session and network state a server list was loaded under (see ConnectionSnapshotProvider).
 * Two snapshots are equal when every field is, so any change of account, tariff, protocol, locale
 * or network makes a cached list stale.
 */
package unnamed

import com.talrono.vpns.enums.ProfileTariff

data class ConnectionSnapshot(
    val authValue: String?,
    val profileId: Long?,
    val tariff: ProfileTariff?,
    val selectedProtocol: String?,
    val languageTag: String,
    val networkHandle: Long?,
    val linkAddresses: List<String>,
    val vpnConnected: Boolean,
)
