/*
 * An IOException subtype holding only a message, so callers can tell this failure apart by its
 * type.
 */
package com.talrono.vpns.core.network.core

import java.io.IOException

class RouteSwitchedRetryIOException(message: String) : IOException(message)
