/*
 * Rewrites an Xray JSON configuration into the form used at runtime. `apply` is the entry point.
 * It keeps only SOCKS inbounds and rebinds them to the local endpoint with fixed credentials, and
 * it resets `stats`. It replaces `policy`, can put direct rules for Russian traffic first in the
 * routing rules, and merges the user's DNS addresses into `dns`. The result then goes through the
 * injected DNS routing helper, `XrayBalancerHelper`, and a final pass. That pass adds the required
 * Russian domain entries to direct rules and DNS servers and forces `queryStrategy`. The only
 * shared state is the `Json` instance and the DNS address supplier, so separate `apply` calls are
 * independent.
 */
package com.talrono.vpns.core.helper

import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The DNS address supplier is called on every `apply` that reaches `buildUserDnsOrOriginal`, so a
 * change to the user's DNS list shows up in the next config without building a new helper.
 */
class XrayRuntimeConfigHelper(
    private val json: Json,
    private val userDnsAddresses: () -> List<String>,
    private val xrayDnsRoutingHelper: XrayDnsRoutingHelper
) {
    /**
     * Builds the supplier from `AppPreferences`. Addresses of active entries are flattened and
     * duplicates removed, keeping first-seen order. A null profile or null DNS list gives an empty
     * list, which makes `dns` fall back to the config's own section.
     */
    constructor(
        json: Json,
        appPreferences: AppPreferences,
        xrayDnsRoutingHelper: XrayDnsRoutingHelper
    ) : this(
        json = json,
        userDnsAddresses = {
            // Distinct addresses of the user's active DNS entries
            appPreferences.profileUser?.dns
                ?.filter { it.active }
                ?.flatMap { it.address }
                ?.toSet()
                ?.toList()
                ?: emptyList()
        },
        xrayDnsRoutingHelper = xrayDnsRoutingHelper
    )

    /**
     * Runs after both external helpers, so it also patches any DNS servers and rules they added.
     * Top-level key order is kept; a `dns` or `routing` value that is not an object makes
     * `jsonObject` throw.
     */
    private fun patchFinalRuntimeConfig(configJson: String): String {
        val root = json.parseToJsonElement(configJson).jsonObject
        return JsonObject(
            root.mapValues { (key, value) ->
                when (key) {
                    "dns" -> patchDns(value.jsonObject)
                    "routing" -> patchFinalRouting(value.jsonObject)
                    else -> value
                }
            }
        ).toString()
    }

    /**
     * Only `rules` is changed. Each rule passes through `patchRuDirectRoutingRule`, and all other
     * routing keys are copied as they are.
     */
    private fun patchFinalRouting(routing: JsonObject): JsonObject {
        return JsonObject(
            routing.mapValues { (key, value) ->
                if (key != "rules") return@mapValues value

                JsonArray(
                    value.jsonArray.map { rule ->
                        patchRuDirectRoutingRule(rule)
                    }
                )
            }
        )
    }

    /**
     * Always yields `queryStrategy` set to `UseIP`. An existing value is overwritten in place, and
     * a missing one is appended last. For example, `{"servers":[...]}` becomes
     * `{"servers":[...],"queryStrategy":"UseIP"}`.
     */
    private fun patchDns(dns: JsonObject): JsonObject {
        return JsonObject(
            dns.entries.associate { (key, value) ->
                when {
                    key == "servers" -> key to patchDnsServers(value)
                    key == "queryStrategy" -> key to JsonPrimitive(DNS_QUERY_STRATEGY)
                    else -> key to value
                }
            }.let { mapped ->
                if (dns.containsKey("queryStrategy")) {
                    mapped
                } else {
                    mapped + ("queryStrategy" to JsonPrimitive(DNS_QUERY_STRATEGY))
                }
            }
        )
    }

    private fun patchDnsServers(serversElement: JsonElement): JsonArray {
        // A `servers` value that is not an array is replaced with an empty array, so those entries
        // are dropped rather than copied.
        val servers = runCatching { serversElement.jsonArray }.getOrNull() ?: return JsonArray(emptyList())
        return JsonArray(
            servers.map { server ->
                patchRuDnsServer(server)
            }
        )
    }

    /**
     * Every rebuilt SOCKS inbound gets this block, which replaces any sniffing settings it had. It
     * overrides the destination from HTTP and TLS traffic, with `metadataOnly` and `routeOnly`
     * both false.
     */
    private fun buildDefaultSniffing(): JsonObject {
        return buildJsonObject {
            put("enabled", JsonPrimitive(true))
            put("destOverride", buildJsonArray {
                add(JsonPrimitive("http"))
                add(JsonPrimitive("tls"))
            })
            put("metadataOnly", JsonPrimitive(false))
            put("routeOnly", JsonPrimitive(false))
        }
    }

    // Keeps only the SOCKS inbounds, each rebound to the local SOCKS endpoint.
    private fun buildRuntimeInbounds(inboundsJson: String?, socksConfig: LocalSocksConfig): JsonArray {
        // A null or unparsable `inboundsJson` gives an empty array, so the runtime config then has
        // no inbounds at all.
        val originalInbounds = inboundsJson
            ?.let { runCatching { json.parseToJsonElement(it).jsonArray }.getOrNull() }
            ?: JsonArray(emptyList())

        return JsonArray(
            originalInbounds
                .filter { it.jsonObject["protocol"]?.jsonPrimitive?.content == SOCKS_PROTOCOL }
                .map { patchSocksInbound(it.jsonObject, socksConfig) }
        )
    }

    /**
     * Non-rule keys are copied first in their original order, and `rules` is written last.
     */
    private fun buildRuntimeRouting(routing: JsonObject, blockRuTraffic: Boolean): JsonObject {
        return JsonObject(
            buildJsonObject {
                routing.forEach { (key, value) ->
                    if (key != "rules") {
                        put(key, value)
                    }
                }
                put(
                    "rules",
                    JsonArray(
                        buildList<JsonElement> {
                            // The two direct rules go ahead of the config's own rules, so Russian
                            // geosite domains and `geoip:ru` addresses match them before any later
                            // rule.
                            if (blockRuTraffic) {
                                add(
                                    buildJsonObject {
                                        put("type", JsonPrimitive("field"))
                                        put(
                                            "domain",
                                            JsonArray(
                                                listOf(
                                                    JsonPrimitive("geosite:category-ru"),
                                                    JsonPrimitive("geosite:category-gov-ru")
                                                )
                                            )
                                        )
                                        put("outboundTag", JsonPrimitive(DIRECT_OUTBOUND_TAG))
                                    }
                                )
                                add(
                                    buildJsonObject {
                                        put("type", JsonPrimitive("field"))
                                        put(
                                            "ip",
                                            JsonArray(
                                                listOf(
                                                    JsonPrimitive("geoip:ru")
                                                )
                                            )
                                        )
                                        put("outboundTag", JsonPrimitive(DIRECT_OUTBOUND_TAG))
                                    }
                                )
                            }
                            // Original rules follow unchanged. Without a `rules` array, the list
                            // holds just the two added rules, or nothing when `blockRuTraffic` is
                            // false.
                            routing["rules"]?.jsonArray?.forEach { add(it) }
                        }
                    )
                )
            }
        )
    }

    /**
     * Returns null only when there are no user addresses and no original `dns`; `apply` then
     * leaves the `dns` key out.
     */
    private fun buildUserDnsOrOriginal(originalDns: JsonElement?): JsonObject? {
        val originalDnsObject = originalDns?.jsonObject
        val userDnsAddresses = userDnsAddresses()

        // With no user addresses, the original section is kept except for the `patchDns` changes:
        // Russian domain patching of servers and the forced `queryStrategy`.
        if (userDnsAddresses.isEmpty()) {
            return originalDnsObject?.let { patchDns(it) }
        }

        // The original tag is reused when present; otherwise `dns-internal` is used.
        val dnsTag = originalDnsObject
            ?.get("tag")
            ?.jsonPrimitive
            ?.contentOrNull
            ?: DNS_INTERNAL_TAG

        val originalServers = originalDnsObject
            ?.get("servers")
            ?.let { runCatching { it.jsonArray }.getOrNull() }
            ?: JsonArray(emptyList())

        // Only plain string servers count as existing addresses; object servers fail
        // `jsonPrimitive` and are skipped. For example, original servers `["A", {...}]` with user
        // addresses `["A","B"]` give `["A", {...}, "B"]`.
        val originalAddresses = originalServers.mapNotNull { element ->
            runCatching { element.jsonPrimitive.contentOrNull }.getOrNull()
        }.toSet()

        // Original servers first, then user addresses not already present
        val servers = buildList<JsonElement> {
            originalServers.forEach { server -> add(patchRuDnsServer(server)) }
            userDnsAddresses
                .filterNot(originalAddresses::contains)
                .forEach { address -> add(JsonPrimitive(address)) }
        }

        // The rebuilt section holds only `tag`, `servers` and `queryStrategy`, so any other keys
        // of the original `dns` object are dropped.
        return buildJsonObject {
            put("tag", JsonPrimitive(dnsTag))
            put("servers", JsonArray(servers))
            put("queryStrategy", JsonPrimitive(DNS_QUERY_STRATEGY))
        }
    }

    /**
     * Returns the rule unchanged unless it is an object, its `outboundTag` is `direct`, it has a
     * `domain` array, and that array holds at least one marker from `RU_DOMAIN_MARKERS`. For
     * example, `domain: ["geosite:category-ru"]` becomes that entry followed by the regexp and
     * `domain:ru`.
     */
    private fun patchRuDirectRoutingRule(rule: JsonElement): JsonElement {
        val ruleObject = runCatching { rule.jsonObject }.getOrNull() ?: return rule
        val outboundTag = ruleObject["outboundTag"]?.jsonPrimitive?.contentOrNull
        if (outboundTag != DIRECT_OUTBOUND_TAG) return rule

        val domains = ruleObject["domain"]?.jsonArray ?: return rule
        val domainSet = domains.mapNotNull { element ->
            element.jsonPrimitive.contentOrNull
        }.toSet()

        // Rules with no marker are left alone, so unrelated direct rules are never widened.
        if (domainSet.none(RU_DOMAIN_MARKERS::contains)) return rule

        val missingDomains = REQUIRED_RU_DOMAINS.filterNot(domainSet::contains)

        return JsonObject(
            ruleObject.mapValues { (key, value) ->
                if (key != "domain") return@mapValues value

                // Existing domains keep their order, and only the missing required entries are
                // appended. If both are present already, the array is rebuilt with identical
                // content.
                JsonArray(
                    buildList<JsonElement> {
                        addAll(domains)
                        missingDomains.forEach { domain -> add(JsonPrimitive(domain)) }
                    }
                )
            }
        )
    }

    /**
     * Same rule as for routing rules, applied to the `domains` list of DNS server objects. String
     * servers and objects without `domains` are returned unchanged.
     */
    private fun patchRuDnsServer(server: JsonElement): JsonElement {
        val serverObject = runCatching { server.jsonObject }.getOrNull() ?: return server
        val domains = serverObject["domains"]?.jsonArray ?: return server
        val domainSet = domains.mapNotNull { element ->
            element.jsonPrimitive.contentOrNull
        }.toSet()

        if (domainSet.none(RU_DOMAIN_MARKERS::contains)) return server

        val missingDomains = REQUIRED_RU_DOMAINS.filterNot(domainSet::contains)

        return JsonObject(
            serverObject.mapValues { (key, value) ->
                if (key != "domains") return@mapValues value

                JsonArray(
                    buildList<JsonElement> {
                        addAll(domains)
                        missingDomains.forEach { domain -> add(JsonPrimitive(domain)) }
                    }
                )
            }
        )
    }

    /**
     * Copies every key except `listen`, `port`, `sniffing` and `settings`, then writes those four
     * after them from the local SOCKS config.
     */
    private fun patchSocksInbound(
        inbound: JsonObject,
        socksConfig: LocalSocksConfig
    ): JsonObject {
        return JsonObject(
            buildJsonObject {
                inbound.forEach { (key, value) ->
                    when (key) {
                        "listen", "port", "sniffing", "settings" -> Unit
                        else -> put(key, value)
                    }
                }
                put("listen", JsonPrimitive(socksConfig.host))
                put("port", JsonPrimitive(socksConfig.port))
                put(
                    "settings",
                    JsonObject(
                        buildJsonObject {
                            // Original settings keys are kept except `accounts`, `udp` and `auth`,
                            // which are always replaced. The result is password auth, UDP on, and
                            // a single account with the local credentials at level 8.
                            val originalSettings = inbound["settings"]?.jsonObject
                            originalSettings?.forEach { (key, value) ->
                                when (key) {
                                    "accounts", "udp", "auth" -> Unit
                                    else -> put(key, value)
                                }
                            }
                            put("auth", JsonPrimitive("password"))
                            put("udp", JsonPrimitive(true))
                            put(
                                "accounts",
                                JsonArray(
                                    listOf(
                                        JsonObject(
                                            buildJsonObject {
                                                put("user", JsonPrimitive(socksConfig.username))
                                                put("pass", JsonPrimitive(socksConfig.password))
                                                put("level", JsonPrimitive(SOCKS_USER_LEVEL))
                                            }
                                        )
                                    )
                                )
                            )
                        }
                    )
                )
                put("sniffing", buildDefaultSniffing())
            }
        )
    }

    /**
     * A `configJson` or `policyJson` that is not valid JSON makes parsing throw, and the error
     * reaches the caller.
     */
    fun apply(
        configJson: String,
        socksConfig: LocalSocksConfig,
        inboundsJson: String?,
        policyJson: String?,
        blockRuTraffic: Boolean
    ): String {
        val root = json.parseToJsonElement(configJson).jsonObject
        val inbounds = buildRuntimeInbounds(inboundsJson, socksConfig)
        val originalPolicy = policyJson?.let { json.parseToJsonElement(it).jsonObject }
        val patchedRoot = JsonObject(
            buildJsonObject {
                // Keys are visited in the config's order, so replaced sections keep their
                // position. Sections the config lacks are appended afterwards.
                root.forEach { (key, value) ->
                    when (key) {
                        "inbounds" -> put(key, inbounds)
                        "stats" -> put(key, buildJsonObject { })
                        "policy" -> if (originalPolicy != null) put(key, originalPolicy)
                        "routing" -> put(key, buildRuntimeRouting(value.jsonObject, blockRuTraffic))
                        "dns" -> buildUserDnsOrOriginal(value)?.let { put(key, it) }
                        else -> put(key, value)
                    }
                }

                if (!root.containsKey("inbounds")) {
                    put("inbounds", inbounds)
                }
                // `stats` always ends up as an empty object, whether or not the config had one.
                if (!root.containsKey("stats")) {
                    put("stats", buildJsonObject { })
                }
                if (!root.containsKey("policy") && originalPolicy != null) {
                    put("policy", originalPolicy)
                }
                if (!root.containsKey("routing")) {
                    put("routing", buildRuntimeRouting(buildJsonObject { }, blockRuTraffic))
                }
                if (!root.containsKey("dns")) {
                    buildUserDnsOrOriginal(null)?.let { put("dns", it) }
                }
            }
        ).toString()

        // Each stage exchanges strings, so the output is parsed again before `XrayBalancerHelper`.
        // `patchFinalRuntimeConfig` runs last so that its changes cover what both helpers added.
        val withDns = xrayDnsRoutingHelper.apply(patchedRoot)
        val withBalancer = XrayBalancerHelper.apply(
            json.parseToJsonElement(withDns).jsonObject
        ).toString()
        return patchFinalRuntimeConfig(withBalancer)
    }

    private companion object {
        const val DIRECT_OUTBOUND_TAG = "direct"
        const val DNS_INTERNAL_TAG = "dns-internal"
        const val DNS_QUERY_STRATEGY = "UseIP"
        const val RU_DOMAIN_REGEXP = "regexp:^.*\\.ru$"
        const val RU_ZONE_DOMAIN = "domain:ru"
        const val SOCKS_PROTOCOL = "socks"
        const val SOCKS_USER_LEVEL = 8

        /**
         * Any one of these markers in a direct rule or DNS server triggers patching. Because
         * `REQUIRED_RU_DOMAINS` is a subset of the markers, a patched rule still matches, and a
         * second pass appends nothing.
         */
        val RU_DOMAIN_MARKERS = setOf(
            "geosite:category-ru",
            "geosite:category-gov-ru",
            RU_DOMAIN_REGEXP,
            RU_ZONE_DOMAIN
        )

        val REQUIRED_RU_DOMAINS = listOf(
            RU_DOMAIN_REGEXP,
            RU_ZONE_DOMAIN
        )
    }
}
