/*
 * Reads the user's blocked-site list from AppPreferences and rewrites an Xray config string so
 * that those domains are routed to a blackhole outbound. apply turns the list into `domain:`
 * entries and, when any remain, parses the config. It passes the outbounds array through
 * buildOutbounds and the routing object through buildRouting, copies all other keys unchanged and
 * serializes the result back to a string.
 */
package com.talrono.vpns.core.helper

import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * json parses the incoming config text, and appPreferences is read again on every apply call.
 */
class XrayBlockedSitesHelper(
    private val json: Json,
    private val appPreferences: AppPreferences
) {

    // Keeps the existing outbounds and adds a blackhole outbound for blocked sites if missing.
    private fun buildOutbounds(outbounds: JsonArray): JsonArray {
        return buildJsonArray {
            // The check is by tag only, so an outbound already tagged `blocked` is kept whatever
            // its protocol and no second one is added.
            val hasBlocked = outbounds.any { el ->
                el.jsonObject["tag"]?.jsonPrimitive?.content == BLOCKED_OUTBOUND_TAG
            }
            if (!hasBlocked) {
                addAll(outbounds)
                add(buildJsonObject {
                    put("protocol", JsonPrimitive("blackhole"))
                    put("tag", JsonPrimitive(BLOCKED_OUTBOUND_TAG))
                })
            } else {
                addAll(outbounds)
            }
        }
    }

    private fun buildRouting(routing: JsonObject, blockedDomains: List<String>): JsonObject {
        return buildJsonObject {
            // Every routing key except rules is copied unchanged.
            for ((key, value) in routing) {
                if (key != "rules") {
                    put(key, value)
                }
            }

            // The block rule is placed first so it takes precedence over any existing rule that
            // would match the same domain; the original rules follow in their order.
            put("rules", buildJsonArray {
                add(buildJsonObject {
                    put("type", JsonPrimitive("field"))
                    put("domain", buildJsonArray {
                        blockedDomains.forEach { add(JsonPrimitive(it)) }
                    })
                    put("outboundTag", JsonPrimitive(BLOCKED_OUTBOUND_TAG))
                })

                routing["rules"]?.let { rules ->
                    addAll(rules.jsonArray)
                }
            })
        }
    }

    fun apply(configJson: String): String {
        // Entries are trimmed, blanks dropped and duplicates removed before prefixing, e.g. `
        // ads.test ` and `ads.test` yield a single `domain:ads.test`.
        val blockedDomains = appPreferences.blockedSites
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .map { "domain:$it" }

        // With nothing to block, the input string is returned without being parsed.
        if (blockedDomains.isEmpty()) return configJson

        val config = json.parseToJsonElement(configJson).jsonObject
        return buildJsonObject {
            // Only keys already present are rewritten, so a config without routing gets the
            // blackhole outbound but no block rule.
            for ((key, value) in config) {
                when (key) {
                    "outbounds" -> put(key, buildOutbounds(value.jsonArray))
                    "routing" -> put(key, buildRouting(value.jsonObject, blockedDomains))
                    else -> put(key, value)
                }
            }
        }.toString()
    }

    private companion object {
        const val BLOCKED_OUTBOUND_TAG = "blocked"
    }
}
