/*
 * Rewrites a parsed Xray config so that the second non-utility outbound carries the `cand` tag,
 * then adds a `bal_smart` balancer that selects `proxy` and falls back to `cand`. apply leaves any
 * config that already declares balancers untouched. Otherwise it calls normalizeCandidateTag,
 * which renames the second proxy outbound and every routing rule and observatory selector that
 * pointed at its old tag. The tag checks in apply then run on that normalized result before the
 * routing is rebuilt. Both functions build new JsonObjects rather than editing their input, and
 * each failed check reports through ErrorLogger and returns null.
 */
package com.talrono.vpns.core.helper

import com.talrono.vpns.core.network.Endpoints
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ErrorLogger

/**
 * Adds a balancer when the Xray config has exactly two proxy outbounds
 * tagged `proxy` (primary) and `cand` (fallback).
 *
 * Flow: the balancer selects the `proxy` outbound checked by the observatory;
 * if it is not usable, traffic falls back to the candidate tag. TCP and UDP both use the balancer.
 */
object XrayBalancerHelper {

    /**
     * Gives the text of a JSON primitive, or null for JsonNull, an object, an array or a missing
     * element; a quoted string and a number both give their literal text.
     */
    private fun JsonElement?.primitiveContent(): String? =
        (this as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

    private fun normalizeCandidateTag(root: JsonObject): JsonObject? {
        // A config without an outbounds array passes through unchanged.
        val outbounds = root["outbounds"] as? JsonArray ?: return root
        // Proxies are outbounds whose protocol is none of the four utility kinds, and an outbound
        // with no protocol counts as one; original indices are kept so the candidate can be found
        // again in the full array.
        val proxies = outbounds.withIndex().filter { (_, el) ->
            el.jsonObject["protocol"].primitiveContent() !in listOf("freedom", "dns", "blackhole", "loopback")
        }
        // With zero or one proxy there is nothing to fail over to, so the root is returned as is.
        if (proxies.size < 2) return root
        if (proxies.size != 2) {
            ErrorLogger.report("Expected exactly two proxy outbounds for automatic failover")
            return null
        }
        // The second proxy in array order becomes the fallback, and its old tag is kept so
        // references to it can be rewritten.
        val candSourceIdx = proxies[1].index
        val candSourceTag = proxies[1].value.jsonObject["tag"].primitiveContent()
        if (proxies[0].value.jsonObject["tag"] != JsonPrimitive("proxy")) {
            ErrorLogger.report("Primary outbound must have the proxy tag")
            return null
        }
        // Any other outbound already tagged `cand`, or sharing the candidate's old tag, would make
        // the renaming ambiguous.
        val tagCollision = outbounds.withIndex().any { (idx, el) ->
            idx != candSourceIdx && (
                el.jsonObject["tag"] == JsonPrimitive("cand") ||
                    (candSourceTag?.isNotBlank() == true && el.jsonObject["tag"] == JsonPrimitive(candSourceTag))
                )
        }
        if (tagCollision) {
            ErrorLogger.report("Ambiguous fallback outbound tags")
            return null
        }
        // The candidate already has the target tag, so no reference needs rewriting.
        if (candSourceTag == "cand") return root

        val nextRoot = root.toMutableMap()
        val nextOutbounds = outbounds.mapIndexed { idx, el ->
            if (idx != candSourceIdx) el else JsonObject((el as JsonObject) + ("tag" to JsonPrimitive("cand")))
        }
        nextRoot["outbounds"] = JsonArray(nextOutbounds)

        (root["routing"] as? JsonObject)?.let { routing ->
            val rules = routing["rules"] as? JsonArray ?: return@let
            val remapped = rules.map { rule ->
                val ruleObj = rule.jsonObject
                // Rules are redirected only when the candidate had a non-blank tag; e.g. if its
                // old tag was `backup`, a rule with outboundTag `backup` becomes outboundTag
                // `cand`.
                if (candSourceTag.isNullOrBlank() || ruleObj["outboundTag"] != JsonPrimitive(candSourceTag)) {
                    rule
                } else {
                    JsonObject(ruleObj + ("outboundTag" to JsonPrimitive("cand")))
                }
            }
            nextRoot["routing"] = JsonObject(routing + ("rules" to JsonArray(remapped)))
        }

        // Either observatory kind may list the old tag in subjectSelector; matching entries become
        // `cand` and all other entries are kept.
        listOf("observatory", "burstObservatory").forEach { key ->
            val observatory = root[key] as? JsonObject ?: return@forEach
            val selector = observatory["subjectSelector"] as? JsonArray ?: return@forEach
            nextRoot[key] = JsonObject(
                observatory + (
                    "subjectSelector" to JsonArray(
                        selector.map { entry ->
                            if (!candSourceTag.isNullOrBlank() && entry == JsonPrimitive(candSourceTag)) {
                                JsonPrimitive("cand")
                            } else {
                                entry
                            }
                        },
                    )
                    ),
            )
        }
        return JsonObject(nextRoot)
    }

    fun apply(source: JsonObject): JsonObject? {
        // A config that already defines a balancer is returned as given, so an existing balancer
        // is never replaced.
        val existingBalancers = (source["routing"] as? JsonObject)?.get("balancers") as? JsonArray
        if (existingBalancers != null && existingBalancers.isNotEmpty()) return source

        val root = normalizeCandidateTag(source) ?: return null
        val outbounds = root["outbounds"] as? JsonArray ?: return root
        // Only outbounds with a primitive tag contribute, so untagged outbounds are ignored by the
        // uniqueness checks below.
        val proxyTags = outbounds.mapNotNull { (it as? JsonObject)?.get("tag")?.jsonPrimitive.primitiveContent() }
        // Without a `cand` tag after normalization, e.g. with a single proxy, no balancer is
        // added.
        if (!proxyTags.contains("cand")) return root
        if (proxyTags.count { it == "proxy" } != 1 || proxyTags.count { it == "cand" } != 1) {
            ErrorLogger.report("Two-outbound config requires unique proxy and cand tags")
            return null
        }
        // The balancer selector below lists `proxy`, which Xray matches as a tag prefix, so a tag
        // like `proxy2` would also be selected.
        if (proxyTags.any { it != "proxy" && it.startsWith("proxy") }) {
            ErrorLogger.report("Ambiguous proxy prefix in outbound tags")
            return null
        }

        val routing = root["routing"] as? JsonObject ?: JsonObject(emptyMap())
        val smartestRule = JsonObject(
            mapOf(
                "type" to JsonPrimitive("field"),
                "network" to JsonPrimitive("tcp,udp"),
                "balancerTag" to JsonPrimitive("bal_smart"),
            ),
        )
        // Every rule that sent traffic straight to `proxy` now targets the balancer, so it gains
        // the fallback; rules for other outbounds keep their target.
        val existingRules = (routing["rules"] as? JsonArray).orEmpty().map { rule ->
            val ruleObj = rule.jsonObject
            val outboundTag = ruleObj["outboundTag"]?.jsonPrimitive.primitiveContent()
            if (outboundTag == "proxy") {
                JsonObject(ruleObj - "outboundTag" + ("balancerTag" to JsonPrimitive("bal_smart")))
            } else {
                rule
            }
        }
        // Trailing copies of the catch-all rule are dropped before one is appended, so it appears
        // once and stays last, after every more specific rule.
        val rules = (existingRules.dropLastWhile { it == smartestRule } + smartestRule)

        // The balancer picks among outbounds matched by `proxy` and uses `cand` when none is
        // usable; with one matched outbound, the random strategy always lands on it.
        val nextRouting = JsonObject(
            routing + ("rules" to JsonArray(rules)) + ("balancers" to JsonArray(listOf(JsonObject(mapOf(
                "tag" to JsonPrimitive("bal_smart"),
                "selector" to JsonArray(listOf(JsonPrimitive("proxy"))),
                "fallbackTag" to JsonPrimitive("cand"),
                "strategy" to JsonObject(mapOf("type" to JsonPrimitive("random"))),
            ))))),
        )
        // Merging into root replaces routing and, when added, observatory, while every other key
        // is kept.
        return JsonObject(root + buildMap {
            put("routing", nextRouting)
            // No preset observatory: probe the primary outbound every minute.
            if (root["observatory"] == null && root["burstObservatory"] == null) {
                put(
                    "observatory",
                    JsonObject(
                        mapOf(
                            "subjectSelector" to JsonArray(listOf(JsonPrimitive("proxy"))),
                            "probeUrl" to JsonPrimitive(Endpoints.PROBE_204_URL),
                            "probeInterval" to JsonPrimitive("1m"),
                            "enableConcurrency" to JsonPrimitive(true),
                        ),
                    ),
                )
            }
        })
    }
}
