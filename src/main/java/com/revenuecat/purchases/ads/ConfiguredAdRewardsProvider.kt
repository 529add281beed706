/*
 * Resolves the rewards configured for one ad unit from a remotely delivered JSON blob. Callers use
 * the suspend rewards function or the callback-based getRewards, which launches on the provider's
 * own scope; close cancels that scope. rewards passes resolve to the manager's readConsistent.
 * resolve checks the manager's state, waits for the ad-rewards topic, fetches the "default" blob
 * and hands its text to decode. Decoding walks from the root object to the ad unit object to each
 * reward entry, logging a warning and returning null on any structural error.
 */
package com.revenuecat.purchases.ads

import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.common.Config
import com.revenuecat.purchases.common.currentLogHandler
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager
import com.revenuecat.purchases.common.remoteconfig.readConsistent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ConfiguredAdRewardsProvider(
    private val manager: RemoteConfigManager,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {

    companion object {
        private const val ITEM_DEFAULT = "default"

        /**
         * A null result means the configuration is unusable, while an empty list means the ad unit
         * has no rewards. An ad unit ID absent from the root object gives an empty list, not null.
         */
        fun decode(data: String, adUnitId: String): ConfiguredAdRewards? {
            val root = try {
                Json.parseToJsonElement(data)
            } catch (error: SerializationException) {
                return unavailable("Configured ad rewards contain invalid JSON: ${error.message}")
            } as? JsonObject ?: return unavailable("Configured ad rewards must be a JSON object.")

            val adUnit = root[adUnitId] ?: return ConfiguredAdRewards(emptyList())
            return decodeAdUnit(adUnit, adUnitId)
        }

        private fun decodeAdUnit(value: JsonElement, adUnitId: String): ConfiguredAdRewards? {
            val adUnit = value as? JsonObject
                ?: return unavailable("Configured rewards for ad unit '$adUnitId' must be an object.")

            val additionalRewards = when (val rewards = adUnit["more_rewards"]) {
                null, JsonNull -> emptyList()
                is JsonArray -> rewards.mapNotNull(::decodeReward)
                else -> return unavailable("more_rewards for ad unit '$adUnitId' must be an array or null.")
            }

            val primaryReward = decodeReward(adUnit["reward"])
            return if (primaryReward != null) {
                // The primary reward goes last: more_rewards [A, B] with reward C gives [A, B, C].
                ConfiguredAdRewards(additionalRewards + primaryReward)
            } else if (additionalRewards.isEmpty()) {
                ConfiguredAdRewards(emptyList())
            } else {
                unavailable("Ad unit '$adUnitId' has additional rewards without a primary reward.")
            }
        }

        @Suppress("ReturnCount")
        private fun decodeReward(value: JsonElement?): AdRewardConfiguration? {
            if (value == null || value == JsonNull) return null
            val reward = value as? JsonObject
            val type = reward?.string("type")
            // A non-null type can only come from an object, so the non-null assertions below hold.
            when (type) {
                "no_reward" -> return null
                "virtual_currency" -> return decodeCurrency(reward!!)
                "entitlement" -> return decodeEntitlement(reward!!)
            }

            // Any other type, including a missing type or a non-object value, is logged. It
            // becomes UnsupportedReward, which stays in the list instead of being dropped.
            val level = LogLevel.WARN
            val logHandler = currentLogHandler
            if (Config.logLevel <= level) {
                logHandler.w("[Purchases] - ${level.name}", "Unsupported configured ad reward type: $type")
            }
            return AdRewardConfiguration.UnsupportedReward
        }

        @Suppress("ReturnCount")
        private fun decodeCurrency(payload: JsonObject): AdRewardConfiguration {
            val code = payload.string("code")
            // number rejects quoted values, so "5" fails. intOrNull rejects fractional or
            // out-of-range values such as 2.5.
            val amount = payload.number("amount")?.intOrNull
            if (code.isNullOrEmpty() || amount == null || amount <= 0) {
                val level = LogLevel.WARN
                val logHandler = currentLogHandler
                if (Config.logLevel <= level) {
                    logHandler.w(
                        "[Purchases] - ${level.name}",
                        "Invalid configured virtual currency reward: " +
                            "expected a non-empty code and positive integer amount.",
                    )
                }
                return AdRewardConfiguration.UnsupportedReward
            }
            return AdRewardConfiguration.VirtualCurrency(code, amount)
        }

        @Suppress("ReturnCount")
        private fun decodeEntitlement(payload: JsonObject): AdRewardConfiguration {
            val identifier = payload.string("identifier")
            // Only a positive whole-second Long is accepted; for example, 3600 becomes one hour.
            val duration = payload.number("duration_in_seconds")
                ?.longOrNull
                ?.takeIf { it > 0 }
                ?.toDuration(DurationUnit.SECONDS)
                ?.takeIf(Duration::isFinite)

            if (identifier.isNullOrEmpty() || duration == null) {
                val level = LogLevel.WARN
                val logHandler = currentLogHandler
                if (Config.logLevel <= level) {
                    logHandler.w(
                        "[Purchases] - ${level.name}",
                        "Invalid configured entitlement reward: " +
                            "expected a non-empty identifier and a positive, finite duration in whole seconds.",
                    )
                }
                return AdRewardConfiguration.UnsupportedReward
            }
            return AdRewardConfiguration.Entitlement(identifier, duration)
        }

        /**
         * Only JSON strings count, so a numeric code such as 5 is not turned into text.
         */
        private fun JsonObject.string(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

        private fun JsonObject.number(key: String): JsonPrimitive? =
            (this[key] as? JsonPrimitive)?.takeIf { !it.isString }

        /**
         * Always returns null; the warning is written only when Config.logLevel admits WARN.
         */
        private fun unavailable(message: String): ConfiguredAdRewards? {
            val level = LogLevel.WARN
            val logHandler = currentLogHandler
            if (Config.logLevel <= level) {
                logHandler.w("[Purchases] - ${level.name}", "Configured ad rewards unavailable: $message")
            }
            return null
        }
    }

    fun close() {
        scope.cancel()
    }

    /**
     * The callback runs on the scope's dispatcher, IO by default. After close the coroutine is
     * cancelled before it starts, so onReceived is not called.
     */
    fun getRewards(adUnitId: String, onReceived: (ConfiguredAdRewards?) -> Unit) {
        scope.launch {
            onReceived(rewards(adUnitId))
        }
    }

    suspend fun rewards(adUnitId: String): ConfiguredAdRewards? {
        // The message lambda is inlined, so its return exits rewards with null before require can
        // throw; an empty ID never raises an exception.
        require(adUnitId.isNotEmpty()) {
            return unavailable("The ad unit ID must not be empty.")
        }

        return manager.readConsistent({ "configured rewards for ad unit '$adUnitId'" }) {
            resolve(adUnitId)
        }
    }

    @Suppress("ReturnCount")
    private suspend fun resolve(adUnitId: String): ConfiguredAdRewards? {
        if (manager.isDisabled()) {
            return unavailable("Remote configuration is disabled.")
        }

        // A non-null result means the topic is ready. The identity transform returns the blob's
        // raw bytes, which are then read as UTF-8 text.
        val ready = manager.awaitTopicAndPrefetchBlobsReady(RemoteConfigTopic.AdRewards)
        if (ready != null) {
            val blob = manager.blobData(RemoteConfigTopic.AdRewards, ITEM_DEFAULT) { it }
                ?: return unavailable("The configured ad rewards blob could not be resolved.")
            return decode(blob.decodeToString(), adUnitId)
        }

        // If the topic is not ready, a committed configuration means no ad rewards are configured,
        // so an empty list is returned; without one the rewards are unavailable.
        return if (manager.hasCommittedConfig()) {
            ConfiguredAdRewards(emptyList())
        } else {
            unavailable("No committed remote configuration is available for configured ad rewards.")
        }
    }

}
