/*
 * Tags each outgoing OkHttp request with an isHuaweiDevice header that is true when the device
 * manufacturer, or failing that the brand, contains huawei after lowercasing.
 */
package com.talrono.vpns.core.network.interceptor;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HuaweiInterceptor implements Interceptor {

    /**
     * Intercept function for interceptor. Adds a header for huawei devices
     * @param chain
     * @return new request with header 'isHuaweiDevice' set to 'true' for HUAWEI devices, otherwise 'false'
     * @throws IOException
     */
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        Intrinsics.checkNotNull(manufacturer);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Lowercasing first lets the case-sensitive contains check match any casing; for example,
        // manufacturer HUAWEI becomes huawei and sets the flag true.
        String lowerCase = manufacturer.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean isHuaweiDevice = StringsKt.contains(lowerCase, "huawei", false);
        // The brand is checked only when the manufacturer did not match; a device whose
        // manufacturer and brand both lack the word ends with false.
        if (!isHuaweiDevice) {
            Intrinsics.checkNotNull(brand);
            Locale lowerCaseLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(lowerCaseLocale, "getDefault(...)");
            String lowerCase2 = brand.toLowerCase(lowerCaseLocale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (StringsKt.contains(lowerCase2, "huawei", false)) isHuaweiDevice = true;
        }
        // addHeader appends, so a request that already carries isHuaweiDevice would send two
        // values.
        builder.addHeader("isHuaweiDevice", String.valueOf(isHuaweiDevice));
        return chain.proceed(builder.build());
    }
}
