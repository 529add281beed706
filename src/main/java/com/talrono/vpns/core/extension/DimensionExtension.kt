package com.talrono.vpns.core.extension

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp to whole pixels with the system display density.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
