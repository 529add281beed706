/*
 * The outside addresses the app reaches, in one place, so a run can point all of them at one
 * machine (a test backend) with a single system property instead of code edits:
 *
 *   -Dvpns.api.base=https://127.0.0.1:PORT/
 *
 * Without the property every value is the address written in the code. With it, the API base is
 * that URL and the other addresses keep their paths under it:
 *   API_BASE_URL    <base>                                     (BypassManager start route, Retrofit base)
 *   S3_CONFIG_URL   <base>android-app-data/encrypted_config-d.bin   (FetchApiLightDomain)
 *   IPIFY_URL       <base>ipify/                               (RealIpWorker)
 *   PROBE_204_URL   <base>generate_204                         (XrayBalancerHelper probe)
 *   HOST_CHECK_URL  <base>                                     (CheckHostLogic)
 *   NTP_SERVERS     the base's host, UDP port 123               (DeviceTimeChecker)
 * The Socket.IO server of the QR log-in (SOCKET_URL) is the API base too, unless
 * -Dvpns.socket.url gives its own address (the local stand-in serves it on a port of its own).
 * The values are read once, when this object is first used.
 */
package com.talrono.vpns.core.network

import okhttp3.HttpUrl.Companion.toHttpUrl

object Endpoints {

    /** Name of the system property that replaces every address below. */
    const val BASE_PROPERTY = "vpns.api.base"

    private val override: String? = System.getProperty(BASE_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }
        ?.let { if (it.endsWith("/")) it else "$it/" }

    @JvmField
    val API_BASE_URL: String = override ?: "https://api.backend.example/"

    /** Name of the system property that gives the Socket.IO server its own address. */
    const val SOCKET_PROPERTY = "vpns.socket.url"

    @JvmField
    val SOCKET_URL: String = System.getProperty(SOCKET_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() } ?: API_BASE_URL

    @JvmField
    val S3_CONFIG_URL: String = override?.let { it + "android-app-data/encrypted_config-d.bin" }
        ?: "https://storage.yandexcloud.net/android-app-data/encrypted_config-d.bin"

    @JvmField
    val IPIFY_URL: String = override?.let { it + "ipify/" } ?: "https://api64.ipify.org/"

    @JvmField
    val PROBE_204_URL: String = override?.let { it + "generate_204" } ?: "https://cp.cloudflare.com/generate_204"

    @JvmField
    val HOST_CHECK_URL: String = override ?: "https://www.google.com/"

    @JvmField
    val NTP_SERVERS: List<String> = override?.let { listOf(it.toHttpUrl().host) }
        ?: listOf("162.159.200.1", "162.159.200.123")
}
