/*
 * Which store method JwtTokenAuthenticator.saveTokens uses: GUEST for a new guest session,
 * REFRESH for tokens from the refresh call.
 */
package com.talrono.vpns.core.network.authenticator;

public enum JwtTokenAuthenticator$TokenSessionType {
    GUEST,
    REFRESH
}
