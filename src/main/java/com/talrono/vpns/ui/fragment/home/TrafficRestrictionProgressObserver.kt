/*
 * Renders traffic-restriction progress from a triple of two amount strings and a percentage. The
 * text line is rebuilt with the amounts highlighted. The bar's drawable is picked by percentage
 * band, and the bar then animates to the new value.
 */
package com.talrono.vpns.ui.fragment.home

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.talrono.vpns.R

import kotlin.Triple
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class TrafficRestrictionProgressObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Triple<String, String, Int>) -> Unit {
    override fun invoke(it: Triple<String, String, Int>) {
        val binding = fragment.binding
        val passed = it.first
        val totalTraffic = it.second
        val percent = it.third
        val trafficRestrictionView = binding.trafficRestrictionView
        val context = trafficRestrictionView.context

        val builder = SpannableStringBuilder()
        builder.append(context.getString(R.string.traffic_left)).append(" ")
        val start = builder.length
        builder.append("$passed/$totalTraffic")
        // Only passed/total is white; the span is exclusive at its end, so the space and unit
        // appended next stay uncoloured.
        builder.setSpan(ForegroundColorSpan(Color.WHITE), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ").append(context.getString(R.string.gb))

        val view = trafficRestrictionView.view
        view.trafficInfoTextView.text = builder
        val trafficProgressBar = view.trafficProgressBar
        // Colour the progress bar by the traffic percentage
        if (percent >= 50) {
            // The bands are 50 and above green, 20 to 49 yellow, and anything lower, negatives
            // included, red; for example, 35 gives yellow and 19 gives red.
            trafficProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.traffic_progress_green)
        } else if (percent in 20 until 50) {
            trafficProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.traffic_progress_yellow)
        } else {
            trafficProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.traffic_progress_red)
        }
        // Given one value, ofInt animates from the bar's current progress to percent over 100 ms.
        ObjectAnimator.ofInt(trafficProgressBar, "progress", percent).setDuration(100L).start()
    }
}
