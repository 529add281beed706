/*
 * Drives the native libXray library through a single string-in, string-out JSON call. Each
 * operation builds an envelope holding an API version, a method name and a payload, then passes it
 * to the native function. The data object of a successful reply is unwrapped; any other reply is
 * reported as a failure. Starting embeds the app config as a string inside the payload, with its
 * env object extended by the asset directory. The native function is injectable, and the secondary
 * constructor binds it to LibXray.invoke.
 */
package com.talrono.vpns.core.helper

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import libXray.LibXray
import unnamed.ErrorLogger

class XrayApi(
    private val json: Json,
    private val invokeNative: (String) -> String,
) {

    constructor(json: Json) : this(
        json = json,
        invokeNative = { request -> LibXray.invoke(request) },
    )

    fun start(configJson: String, assetDirectory: String) {
        // The config must be a JSON object; parsing or the jsonObject cast throws otherwise.
        val appConfig = json.parseToJsonElement(configJson).jsonObject
        // A missing env becomes an empty object, so the asset path can still be added.
        val appEnv = appConfig[ENV_KEY]?.jsonObject ?: buildJsonObject { }

        call(
            method = RUN_XRAY_METHOD,
            payload = buildJsonObject {
                put(
                    key = XRAY_JSON_KEY,
                    element = JsonPrimitive(
                        value = JsonObject(
                            appConfig + (ENV_KEY to JsonObject(appEnv + (ENV_ASSET_KEY to JsonPrimitive(assetDirectory)))),
                        ).toString(),
                    ),
                )
            },
        )
    }

    fun stop() {
        call(
            method = STOP_XRAY_METHOD,
        )
    }

    /**
     * Throws IllegalStateException when the reply data lacks a non-blank version string.
     */
    fun version(): String =
        (call(VERSION_METHOD)[VERSION_KEY] as? JsonPrimitive)
            ?.contentOrNull
            ?.takeIf { it.isNotBlank() }
            ?: error("libXray $VERSION_METHOD: missing $VERSION_KEY")

    private fun call(
        method: String,
        payload: JsonObject = buildJsonObject { },
    ): JsonObject {
        // The payload defaults to an empty object, as used by stop and version.
        val response = invokeNative(
            buildJsonObject {
                put(API_VERSION_KEY, JsonPrimitive(API_VERSION))
                put(METHOD_KEY, JsonPrimitive(method))
                put(PAYLOAD_KEY, payload)
            }.toString(),
        )
        val obj = json.parseToJsonElement(response).jsonObject

        // A missing or non-boolean success field counts as failure.
        return if ((obj[SUCCESS_KEY] as? JsonPrimitive)?.booleanOrNull == true) {
            // A success without a data object yields an empty object, so version() then reports
            // the version as missing.
            obj[DATA_KEY] as? JsonObject ?: buildJsonObject { }
        } else {
            // The message carries the reply's error text, or "invalid response" when that text is
            // absent or blank.
            ErrorLogger.fail(
                message = "libXray $method: ${(obj[ERROR_KEY] as? JsonPrimitive)?.contentOrNull.orEmpty().ifBlank { "invalid response" }}",
            )
        }
    }

    private companion object {
        private const val API_VERSION = 3
        private const val API_VERSION_KEY = "apiVersion"
        private const val DATA_KEY = "data"
        private const val ENV_ASSET_KEY = "xray.location.asset"
        private const val ENV_KEY = "env"
        private const val ERROR_KEY = "error"
        private const val METHOD_KEY = "method"
        private const val PAYLOAD_KEY = "payload"
        private const val RUN_XRAY_METHOD = "runXray"
        private const val STOP_XRAY_METHOD = "stopXray"
        private const val SUCCESS_KEY = "success"
        private const val VERSION_KEY = "version"
        private const val VERSION_METHOD = "xrayVersion"
        private const val XRAY_JSON_KEY = "xrayJson"
    }
}
