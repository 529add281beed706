/*
 * Validates a dedicated VLESS JSON config, then runs a caller-supplied check on it under a time
 * budget, and also hashes JSON text without regard to key order. checkDedicatedTransport stops at
 * the first rule a config breaks and returns an INVALID_CONFIG outcome, so the check function only
 * ever receives configs that passed every rule. canonicalJsonDigest sorts object keys at every
 * depth before hashing, so two configs that differ only in key order get the same digest.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.network.logic.ProbeFailureKind
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import unnamed.ExceptionResult
import unnamed.TransportOutcome

/**
 * Compared against the lowercased network value, so a config saying "TCP" is accepted as tcp.
 */
internal val ALLOWED_TRANSPORTS = setOf("tcp", "xhttp")
/**
 * A missing or blank security value falls back to "none", so a config with no security field
 * passes this set.
 */
internal val ALLOWED_SECURITIES = setOf("none", "tls", "reality")

internal suspend fun checkDedicatedTransport(
    transportUrl: String,
    isActive: () -> Boolean,
    timeoutMs: Long,
    check: suspend (String, () -> Boolean) -> TransportOutcome,
): ProbeOutcome {
    // Validates the single VLESS proxy outbound; null means the config is usable.
    val invalidReason = runCatching<String?> {
        // Shape errors thrown here, such as outbounds not being an array or an outbound entry not
        // being an object, are caught by runCatching and reported as "Malformed config JSON"
        // rather than as a specific reason.
        val root = Json.parseToJsonElement(transportUrl).jsonObject
        val outbounds = root["outbounds"] ?: return@runCatching "Exactly one proxy outbound is required"
        // singleOrNull returns null both for zero and for two or more outbounds tagged "proxy", so
        // both cases get the same reason.
        val proxy = outbounds.jsonArray
            .map(JsonElement::jsonObject)
            .filter { it["tag"]?.jsonPrimitive?.contentOrNull == "proxy" }
            .singleOrNull()
            ?: return@runCatching "Exactly one proxy outbound is required"
        if (proxy["protocol"]?.jsonPrimitive?.contentOrNull != "vless") return@runCatching "Unsupported proxy protocol"

        val stream = (proxy["streamSettings"] ?: return@runCatching "streamSettings is required").jsonObject
        val network = stream["network"]?.jsonPrimitive?.contentOrNull?.lowercase()?.takeIf { it.isNotBlank() }
            ?: return@runCatching "Transport type is required"
        if (network !in ALLOWED_TRANSPORTS) return@runCatching "Unsupported transport: $network"
        if (network == "xhttp") {
            // Either key spelling is accepted, and the first one wins when both exist; only the
            // value's presence as an object is checked, not its contents.
            val xhttp = stream["xHttpSettings"] ?: stream["xhttpSettings"]
            if (xhttp !is JsonObject) return@runCatching "xHttpSettings is required for xhttp transport"
        }

        val security = stream["security"]?.jsonPrimitive?.contentOrNull?.lowercase()?.takeIf { it.isNotBlank() }
            ?: "none"
        if (security !in ALLOWED_SECURITIES) return@runCatching "Unsupported security: $security"
        // Reality needs serverName, publicKey and shortId all non-blank, while tls adds no further
        // requirement here.
        if (security == "reality") {
            val reality = (stream["realitySettings"]
                ?: return@runCatching "realitySettings is required for reality security").jsonObject
            if (reality["serverName"]?.jsonPrimitive?.contentOrNull.isNullOrBlank()) {
                return@runCatching "Reality serverName is required"
            }
            if (reality["publicKey"]?.jsonPrimitive?.contentOrNull.isNullOrBlank()) {
                return@runCatching "Reality publicKey is required"
            }
            if (reality["shortId"]?.jsonPrimitive?.contentOrNull.isNullOrBlank()) {
                return@runCatching "Reality shortId is required"
            }
        }

        val settings = proxy["settings"]?.jsonObject
        // A vnext that is present but not an array gives this reason rather than the malformed
        // one, because the safe cast yields null instead of throwing.
        val vnext = settings?.get("vnext") as? JsonArray ?: return@runCatching "VLESS server list is required"
        val server = vnext.singleOrNull()?.jsonObject ?: return@runCatching "Exactly one VLESS server is required"
        if (server["address"]?.jsonPrimitive?.contentOrNull.isNullOrBlank()) {
            return@runCatching "Server address is required"
        }
        // intOrNull reads the primitive's content, so a quoted "443" is accepted as well, while 0
        // or 70000 fail the range check.
        val port = server["port"]?.jsonPrimitive?.intOrNull
        if (port == null || port !in 1..65535) return@runCatching "Valid server port is required"
        val users = server["users"]?.jsonArray ?: return@runCatching "VLESS users are required"
        // Every user needs a non-blank id, so a single blank entry rejects the whole list.
        if (users.isEmpty() || users.any { it.jsonObject["id"]?.jsonPrimitive?.contentOrNull.isNullOrBlank() }) {
            return@runCatching "VLESS user id is required"
        }
        null
    }.getOrElse { "Malformed config JSON" }

    if (invalidReason != null) {
        return ProbeOutcome(
            configJson = transportUrl,
            outcome = ExceptionResult(
                exception = InvalidDedicatedConfig(invalidReason),
                kind = ProbeFailureKind.INVALID_CONFIG,
            ),
        )
    }
    // This runs only after validation passes, so an invalid config still gets an outcome even when
    // isActive is false; a changed account aborts with a cancellation instead of returning a
    // result.
    if (!isActive()) throw CancellationException("Dedicated account changed")
    // When timeoutMs elapses, withTimeoutOrNull returns null, which becomes a TIMEOUT result
    // instead of an exception; isActive is also passed on to check.
    val result = withTimeoutOrNull(timeoutMs) {
        check(transportUrl, isActive)
    } ?: ExceptionResult(
        exception = SocketTimeoutException("Dedicated transport verification budget exhausted"),
        kind = ProbeFailureKind.TIMEOUT,
    )
    return ProbeOutcome(transportUrl, result)
}

/**
 * Text that is not valid JSON is hashed as it stands, so this never fails on bad input; for
 * example {"b":1,"a":2} and {"a":2,"b":1} produce the same digest.
 */
internal fun canonicalJsonDigest(json: String): String {
    val canonical = runCatching {
        sortKeysDeep(Json.parseToJsonElement(json)).toString()
    }.getOrDefault(json)
    return sha256Hex(canonical)
}

/**
 * Only object keys are reordered, by natural string order; array element order is kept, because it
 * is part of the content.
 */
internal fun sortKeysDeep(element: JsonElement): JsonElement = when (element) {
    is JsonObject -> JsonObject(element.toSortedMap().mapValues { sortKeysDeep(it.value) })
    is JsonArray -> JsonArray(element.map { sortKeysDeep(it) })
    else -> element
}

/**
 * Each byte is formatted as two lowercase hex digits, and negative bytes print as their unsigned
 * value, so the result is always 64 characters long.
 */
internal fun sha256Hex(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
    return digest.joinToString(separator = "") { "%02x".format(it) }
}
