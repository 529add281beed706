/*
 * Adds device and app identification headers to each request: a fixed Platform value, the
 * manufacturer and device codename, fixed build and version strings, and the user-set device name
 * from global settings, with fallback text when reading that name fails.
 */
package com.talrono.vpns.core.network.interceptor;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.talrono.vpns.enums.DeviceType;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

import unnamed.HeaderText;

public final class PlatformInterceptor implements Interceptor {
    public final Context context;

    public PlatformInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Appends Platform, device, build and Version headers to a future request
     * @param chain
     * @return Response Adds header(s) to the request
     * @throws IOException
     */
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        DeviceType.Companion companion = DeviceType.Companion;
        builder.addHeader("Platform", String.valueOf(1));
        String deviceNickname = Build.MANUFACTURER + " " + Build.DEVICE;
        // Manufacturer and device are joined by a space and passed through
        // HeaderText.toHumanReadableAscii before use as a header value, since OkHttp's addHeader
        // throws on characters it does not accept in values.
        builder.addHeader("userDevice", HeaderText.toHumanReadableAscii(deviceNickname));
        // Locale.ROOT keeps the header name version the same whatever the device locale.
        String string = "Version".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        builder.addHeader("build", "359 3.1.59");
        builder.addHeader(string, "3.0");
        try {
            String string2 = Settings.Global.getString(this.context.getContentResolver(), "device_name");
            // Settings.Global can return null for device_name; the null check then throws, and the
            // catch below logs it and sends the fallback text instead.
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            builder.addHeader("userDeviceName", HeaderText.toHumanReadableAscii(string2));
        } catch (Exception e) {
            Timber.Forest.e(e);
            builder.addHeader("userDeviceName", "Try to get name, got a crash");
        }
        return chain.proceed(builder.build());
    }
}
