/*
 * Adds the stored JWT access token as the Authorization header to outgoing requests, except for
 * the guest-token and refresh-token endpoints, which pass through untouched.
 */
package com.talrono.vpns.core.network.interceptor;

import com.talrono.vpns.core.preferences.AppPreferences;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class JwtInterceptor implements Interceptor {

    /**
     * Appends User's JWT token to every request except the guest and refresh token requests
     * @param chain request chain
     * @return Response with added JWT token
     * @throws IOException
     */
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        String urlString = chain.request().url().url().toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
        // The endpoints are matched as substrings anywhere in the full URL, query included, so any
        // URL containing either path also skips the token.
        if (StringsKt.contains(urlString, "v2/users/guestToken", false) || StringsKt.contains(urlString, "v2/users/refreshToken", false)) {
            return chain.proceed(chain.request());
        }
        String string = this.appPreferences.getJwtAccessToken();
        if (string != null) {
            // Any existing Authorization header is removed before the raw stored token is added,
            // so exactly one value is sent and no Bearer prefix is added here.
            Response response = chain.proceed(chain.request().newBuilder().removeHeader("Authorization").addHeader("Authorization", string).build());
            if (response != null) {
                return response;
            }
        }
        // This line is reached when no token is stored, and the request goes out without an
        // Authorization header added.
        return chain.proceed(chain.request());
    }
    public final AppPreferences appPreferences;

    public JwtInterceptor(AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.appPreferences = appPreferences;
    }
}
