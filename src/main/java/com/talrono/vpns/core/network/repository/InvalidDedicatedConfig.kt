/*
 * Exception type for a dedicated configuration the code finds invalid.
 */
package com.talrono.vpns.core.network.repository

import java.io.IOException

class InvalidDedicatedConfig(message: String) : IOException(message)
