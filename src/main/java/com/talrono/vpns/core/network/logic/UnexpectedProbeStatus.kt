/*
 * Declares an internal IOException subtype that carries only a message.
 */
package com.talrono.vpns.core.network.logic

import java.io.IOException

internal class UnexpectedProbeStatus(message: String) : IOException(message)
