/*
 * A stand-in for FlagKit (com.murgupluoglu:flagkit-android, country flag drawables), because that
 * library is not served here. It looks the flag up by name ("flag_<code>", lower case) among the
 * application's drawables; without such a drawable the answer is 0 (no image).
 */
package com.murgupluoglu.flagkit

import android.content.Context
import java.util.Locale

object FlagKit {
    fun getResId(countryCode: String): Int {
        val context = currentApplication() ?: return 0
        val name = "flag_" + countryCode.lowercase(Locale.ROOT)
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    private fun currentApplication(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}
