/*
 * Thrown out of an OkHttp call when the stored session has expired. It extends IOException, so it
 * leaves the call like a network error; BypassInterceptor passes it on without switching route.
 */
package com.talrono.vpns.core.network.authenticator

import java.io.IOException

class SessionExpiredException : IOException("Session expired")
