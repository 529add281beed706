/*
 * A stand-in for FlagKit (com.murgupluoglu:flagkit-android, country flag drawables), because that
 * library is not served here. It looks the flag up by name ("flag_<code>", lower case) among the
 * application's drawables; without such a drawable it hands back one of eight plain placeholders
 * (flag_placeholder_0..7, a solid disc each), picked by the country code so that countries differ.
 */
package com.murgupluoglu.flagkit

import android.content.Context
import java.util.Locale

object FlagKit {
    fun getResId(countryCode: String): Int {
        val context = currentApplication() ?: return 0
        val name = "flag_" + countryCode.lowercase(Locale.ROOT)
        val flag = context.resources.getIdentifier(name, "drawable", context.packageName)
        if (flag != 0) return flag
        val placeholder = "flag_placeholder_" + Math.floorMod(countryCode.uppercase(Locale.ROOT).hashCode(), 8)
        return context.resources.getIdentifier(placeholder, "drawable", context.packageName)
    }

    private fun currentApplication(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}
