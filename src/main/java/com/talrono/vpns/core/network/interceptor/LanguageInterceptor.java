/*
 * Adds a language header with the default locale's language code to each request.
 */
package com.talrono.vpns.core.network.interceptor;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LanguageInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        // The language is read per request, so a locale change applies from the next call; an
        // English locale yields en.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        builder.addHeader("language", language);
        return chain.proceed(builder.build());
    }
}
