/*
 * Builds the proxy list from a bundled encrypted asset. The asset is decrypted with Encryption,
 * decoded with json3 as HevSocks5Server entries and mapped to ProxyConfig. If preferences3.portnok
 * holds a non-empty host list that differs from the decoded hosts, those hosts replace them. A
 * null decryption gives an empty list.
 */
package com.talrono.vpns.core.network.provider

import com.talrono.vpns.core.entity.model.ProxyConfig
import com.talrono.vpns.core.entity.response.connection.socks.HevSocks5Server
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import se.simbio.encryption.Encryption
import unnamed.EncryptionConstants

internal suspend fun ProxyProviderImpl.getLocalProxies(): List<ProxyConfig> = withContext(Dispatchers.Default) {
    val encryptedStr = assetsLoader.loadAssetsString("proxyConfigurationData.dat")
    val decryptedStr = Encryption.getDefault(
        "ENCRYPTION_KEY_PLACEHOLDER",
        "ENCRYPTION_SALT_PLACEHOLDER",
        EncryptionConstants.KEY_BYTES
    ).decryptOrNull(encryptedStr)
        ?: return@withContext emptyList()

    val servers: List<HevSocks5Server> = json3.decodeFromString<List<HevSocks5Server>>(decryptedStr)
    var configs: List<ProxyConfig> = servers.map { server ->
        ProxyConfig(
            host = server.ip,
            port = server.port,
            username = server.username,
            password = server.password
        )
    }.toList()

    val portnok: List<String>? = preferences3.portnok
    // An empty decoded list stays empty and ignores stored hosts, so the modulo below never
    // divides by zero.
    if (configs.isEmpty()) {
        configs = emptyList()
    } else if (portnok != null && portnok.isNotEmpty() && portnok != configs.map { it.host }) {
        // Use the stored hosts, cycling through the decoded configs for the remaining settings.
        val current: List<ProxyConfig> = configs
        // Example: three configs and five stored hosts give five configs. Hosts four and five take
        // the port and credentials of configs one and two, since 3 % 3 = 0 and 4 % 3 = 1.
        configs = portnok.mapIndexed { index, h ->
            current[index % current.size].copy(host = h)
        }
    }
    configs
}
