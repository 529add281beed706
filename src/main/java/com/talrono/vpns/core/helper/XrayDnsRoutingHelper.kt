/*
 * Rewrites an Xray JSON config string so that DNS traffic is routed explicitly. apply parses the
 * root object and rebuilds the outbounds, routing and dns sections through three separate helpers,
 * then serializes the result. The helpers are linked only by shared tags: the routing rules send
 * traffic to the "direct" and "dns-out" outbounds that addDnsOutbound guarantees, and match the
 * "dns-internal" tag that updateDns assigns. Renaming any tag therefore needs matching changes in
 * the other helpers.
 */
package com.talrono.vpns.core.helper

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class XrayDnsRoutingHelper(private val json: Json) {

    private val DNS_OUTBOUND_TAG = "dns-out"
    private val DNS_INTERNAL_TAG = "dns-internal"
    private val SOCKS_INBOUND_TAG = "socks"

    /**
     * Malformed JSON makes parseToJsonElement throw, and so does a root that is not an object, or
     * a present section of the wrong JSON type. A missing section is treated as empty.
     */
    fun apply(configJson: String): String {
        val root = json.parseToJsonElement(configJson).jsonObject

        val newOutbounds = addDnsOutbound(root["outbounds"]?.jsonArray ?: JsonArray(emptyList()))
        val newRouting = updateRouting(root["routing"]?.jsonObject ?: JsonObject(emptyMap()))
        val newDns = updateDns(root["dns"]?.jsonObject ?: JsonObject(emptyMap()))

        // Replace the sections in place, keeping the original key order
        val updatedRoot = root.mapValues { (key, value) ->
            when (key) {
                "outbounds" -> newOutbounds
                "routing" -> newRouting
                "dns" -> newDns
                else -> value
            }
        }.toMutableMap()

        // mapValues only visits existing keys, so absent sections are appended here, after the
        // original keys.
        if (!root.containsKey("outbounds")) updatedRoot["outbounds"] = newOutbounds
        if (!root.containsKey("routing")) updatedRoot["routing"] = newRouting
        if (!root.containsKey("dns")) updatedRoot["dns"] = newDns

        return JsonObject(updatedRoot).toString()
    }

    // Ensures "direct" (freedom) and "dns-out" (dns) outbounds exist
    private fun addDnsOutbound(outbounds: JsonArray): JsonArray {
        // toString on a string JsonPrimitive includes the surrounding quotes, so trim('"') is
        // needed before comparing. Any outbound element that is not an object makes jsonObject
        // throw.
        val hasDnsOut = outbounds.any { it.jsonObject["tag"]?.toString()?.trim('"') == DNS_OUTBOUND_TAG }

        val mutable = outbounds.toMutableList()

        // The "direct" outbound is required because several rules built in updateRouting target
        // it.
        val hasDirect = outbounds.any { it.jsonObject["tag"]?.toString()?.trim('"') == "direct" }
        if (!hasDirect) {
            mutable.add(buildJsonObject {
                put("protocol", JsonPrimitive("freedom"))
                put("tag", JsonPrimitive("direct"))
            })
        }

        if (!hasDnsOut) {
            mutable.add(buildJsonObject {
                put("protocol", JsonPrimitive("dns"))
                put("tag", JsonPrimitive(DNS_OUTBOUND_TAG))
            })
        }

        return JsonArray(mutable)
    }

    private fun updateDns(dns: JsonObject): JsonObject {
        // Only tag, queryStrategy and servers are rebuilt. Every other key of the dns section is
        // kept as it was.
        val mutableDns = dns.filterKeys { it != "tag" && it != "queryStrategy" && it != "servers" }.toMutableMap()
        mutableDns["tag"] = JsonPrimitive(DNS_INTERNAL_TAG)

        // Regional resolvers for .ru domains come first, then the existing servers
        val servers = mutableListOf<JsonElement>()
        // Both fixed servers match only the listed domain patterns and have skipFallback set.
        servers.add(buildJsonObject {
            put("address", JsonPrimitive("77.88.8.8"))
            put("port", JsonPrimitive(53))
            put("domains", JsonArray(listOf(JsonPrimitive("geosite:category-ru"), JsonPrimitive("regexp:^.*\\.ru$"))))
            put("skipFallback", JsonPrimitive(true))
        })

        servers.add(buildJsonObject {
            put("address", JsonPrimitive("94.140.14.14"))
            put("port", JsonPrimitive(53))
            put("domains", JsonArray(listOf(JsonPrimitive("geosite:category-ru"), JsonPrimitive("regexp:^.*\\.ru$"))))
            put("skipFallback", JsonPrimitive(true))
        })

        // The caller's servers follow the two fixed ones, in their original order.
        dns["servers"]?.jsonArray?.let { servers.addAll(it) }
        mutableDns["servers"] = JsonArray(servers)
        // Overrides any queryStrategy the input had.
        mutableDns["queryStrategy"] = JsonPrimitive("UseIP")

        return JsonObject(mutableDns)
    }

    private fun updateRouting(routing: JsonObject): JsonObject {
        // Route through a balancer selecting "proxy" if one exists, otherwise the "proxy" outbound
        val balancer = (routing["balancers"] as? JsonArray)?.find {
            (it as? JsonObject)?.get("selector")?.let { sel ->
                sel is JsonArray && sel.contains(JsonPrimitive("proxy"))
            } == true
        } as? JsonObject

        // A matching balancer without a primitive tag falls back to outboundTag "proxy".
        val useBalancer = balancer?.get("tag") as? JsonPrimitive
        val targetKey = if (useBalancer != null) "balancerTag" else "outboundTag"
        val targetValue = useBalancer ?: JsonPrimitive("proxy")

        val existingRules = routing["rules"]?.jsonArray ?: JsonArray(emptyList())
        // Existing rules pointing at dns-out or direct_dns are dropped so that they don't compete
        // with the new DNS rules. Rules without an outboundTag, such as balancer rules, are kept.
        val filteredRules = existingRules.filter {
            val ob = it.jsonObject["outboundTag"]?.toString()?.trim('"')
            ob != DNS_OUTBOUND_TAG && ob != "direct_dns"
        }

        // Rule order matters because rules are checked in sequence. In order, these rules send two
        // resolver IPs direct, route the internal DNS inbound to the proxy target, send port 53
        // from the socks inbound to dns-out, send the listed public resolver IPs to the proxy
        // target, and send private IPs direct.
        val dnsRules = listOf(
            buildJsonObject {
                put("type", JsonPrimitive("field"))
                put("ip", JsonArray(listOf(JsonPrimitive("77.88.8.8"), JsonPrimitive("77.88.8.1"))))
                put("outboundTag", JsonPrimitive("direct"))
            },
            buildJsonObject {
                put("type", JsonPrimitive("field"))
                put("inboundTag", JsonArray(listOf(JsonPrimitive(DNS_INTERNAL_TAG))))
                put(targetKey, targetValue)
            },
            buildJsonObject {
                put("type", JsonPrimitive("field"))
                put("port", JsonPrimitive(53))
                put("inboundTag", JsonArray(listOf(JsonPrimitive(SOCKS_INBOUND_TAG))))
                put("outboundTag", JsonPrimitive(DNS_OUTBOUND_TAG))
            },
            buildJsonObject {
                put("type", JsonPrimitive("field"))
                put("ip", JsonArray(listOf(
                    JsonPrimitive("1.1.1.1"), JsonPrimitive("1.0.0.1"),
                    JsonPrimitive("8.8.8.8"), JsonPrimitive("8.8.4.4"),
                    JsonPrimitive("94.140.14.14"), JsonPrimitive("94.140.15.15")
                )))
                put(targetKey, targetValue)
            },
            buildJsonObject {
                put("type", JsonPrimitive("field"))
                put("ip", JsonArray(listOf(JsonPrimitive("geoip:private"))))
                put("outboundTag", JsonPrimitive("direct"))
            }
        )

        // Every routing key except rules is copied unchanged.
        return buildJsonObject {
            routing.forEach { (key, value) ->
                if (key != "rules") put(key, value)
            }
            // The caller's filtered rules sit between the DNS rules and a final tcp,udp catch-all
            // to the proxy target.
            put("rules", JsonArray(dnsRules + filteredRules + buildJsonObject {
                put("type", JsonPrimitive("field"))
                put("network", JsonPrimitive("tcp,udp"))
                put(targetKey, targetValue)
            }))
        }
    }
}
