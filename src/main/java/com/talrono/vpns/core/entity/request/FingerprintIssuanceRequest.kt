/*
 * Bundles browser and device readings into one kotlinx-serializable payload, with canvas, WebGL
 * and audio readings nested as their own objects.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

/**
 * deviceMemory is the only nullable field; every other value must be supplied when the object is
 * built.
 */
@Serializable
data class FingerprintIssuanceRequest(
    val canvas: Canvas,
    val webgl: WebGl,
    val audio: Audio,
    val userAgent: String,
    val language: String,
    val languages: List<String>,
    val platform: String,
    val timezone: String,
    val timezoneOffset: Int,
    val screenResolution: List<Int>,
    val colorDepth: Int,
    val devicePixelRatio: Float,
    val hardwareConcurrency: Int,
    val deviceMemory: Long?,
    val cookiesEnabled: Boolean,
    val extensionVersion: String,
    val collectedAt: String,
) {
    @Serializable data class Canvas(val hash: String, val width: Int, val height: Int)
    @Serializable data class WebGl(val vendor: String, val renderer: String, val shadingLanguageVersion: String, val extensions: List<String>)
    @Serializable data class Audio(val hash: String, val sampleRate: Int)
}
