/*
 * Keeps the in-memory list of SOCKS5 proxy servers and tells listeners when a proxy stops working.
 * At construction, a background IO coroutine fills the list from the one saved in preferences, or
 * otherwise by decrypting and parsing a bundled asset. cameProxyList decodes a Base64 JSON list,
 * saves it, resets the stored proxy index to 0 and refills the in-memory list. Because proxyList
 * is filled asynchronously, it may still be uninitialized when first read.
 */
package com.talrono.vpns.core.network.proxy

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.talrono.vpns.core.entity.response.connection.socks.HevSocks5Server
import com.talrono.vpns.core.fileManager.AssetsLoader
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.utils.Constants
import com.talrono.vpns.core.utils.StringCipher
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

class ProxyConfigurator(
    val context: Context,
    val assetsLoader: AssetsLoader,
    val json: Json,
    val appPreferences: AppPreferences,
) {

    /**
     * Single-use scope: the init coroutine cancels it once loading finishes.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Stays unset if the stored list is empty and decryption of the asset fails.
     */
    lateinit var proxyList: ArrayList<HevSocks5Server>
    val listenerList = Collections.synchronizedList(mutableListOf<ProxyChangeListener>())

    init {
        scope.launch {
            val assetData = assetsLoader.loadAssetsString("proxyConfigurationData.dat")
            // A list that was saved earlier takes priority over the bundled asset.
            if (appPreferences.cameProxyList.isNotEmpty()) {
                proxyList = ArrayList(appPreferences.cameProxyList)
            } else {
                // The bundled proxy configuration is stored encrypted
                val decrypted = try {
                    StringCipher
                        .getDefault(Constants.Bytes.cipherByteArray)
                        .decrypt(assetData)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A null result skips parsing, so proxyList stays uninitialized.
                    null
                }
                if (decrypted != null) {
                    proxyList = ArrayList(
                        json.decodeFromString(
                            ListSerializer(HevSocks5Server.serializer()),
                            decrypted,
                        ),
                    )
                }
            }
            scope.cancel()
        }
    }

    fun cameProxyList(base64Encrypted: String?) {
        // Each call gets its own scope, and only the success path cancels it.
        val baseScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        baseScope.launch {
            try {
                // Any decode or parse exception jumps to the catch below before anything is
                // written, so preferences and the list stay unchanged.
                val formDataJSON = Base64.decode(base64Encrypted, Base64.DEFAULT)
                    .let { String(it, Charsets.UTF_8) }
                    .also { Timber.d("BASE64 $it") }
                    .let {
                        json.decodeFromString(ListSerializer(HevSocks5Server.serializer()), it)
                    }
                    .let(Collections::unmodifiableList)
                appPreferences.preferences.edit()
                    .putString(
                        "came_proxy_list",
                        appPreferences.json.encodeToString(
                            ListSerializer(HevSocks5Server.serializer()),
                            formDataJSON,
                        ),
                    ).apply()
                // The index is reset so that it counts from the start of the new list.
                appPreferences.preferences.edit().putInt("proxy_index", 0).apply()
                // An existing ArrayList is refilled rather than replaced, so anyone holding that
                // reference sees the new entries.
                if (::proxyList.isInitialized) {
                    proxyList.clear()
                    proxyList.addAll(formDataJSON)
                } else {
                    proxyList = ArrayList(formDataJSON)
                }
                baseScope.cancel()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

     /**
      * Only logs the current proxy_index and notifies listeners; it does not change the index.
      */
     fun whenNonWorkingProxyDetected() {
         Timber.d("Proxy whenNonWorkingProxyDetected ${appPreferences.preferences.getInt(
             "proxy_index", 0)}")
         // Posting to the main looper runs the listener callbacks on the main thread, after this
         // method has returned.
         Handler(Looper.getMainLooper()).post { listenerList.forEach { it.onProxySwitched() } }
     }
}
