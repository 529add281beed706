/*
 * Turns a running device traffic count into quota-left figures and a limit-reached flag. The
 * constructor observes the traffic LiveData forever, and each non-null value is handled on an IO
 * coroutine. That coroutine posts remaining and total GiB plus percent left, then sets the
 * preference flag.
 */
package com.talrono.vpns.core.network.traffic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import kotlin.math.abs

class TrafficManagement(private val appPreferences: AppPreferences) {

    val _trafficChangeLD = MutableLiveData<Triple<String, String, Int>>()

    val trafficObserver = Observer<Long> {
        it?.let { it1 -> onDuringAppTrafficChange(it1) }
    }

    fun onDuringAppTrafficChange(totalTraffic: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // The role limit is multiplied by 1024 to get bytes; the 104857 default gives
            // 107,373,568 bytes, shown as "0.1".
            val limitTraffic = (appPreferences.role?.limit ?: 104857L) * 1024

            val percent: Number = if (totalTraffic > limitTraffic) {
                0
            } else {
                // Percent left: 25% used gives abs(25 - 100) = 75.
                abs(100 * totalTraffic.toDouble() / limitTraffic - 100)
            }

            var leftTraffic = limitTraffic-totalTraffic

            if (leftTraffic < 0) {
                leftTraffic = 0
            }

            val trafficLeft = String.format(Locale.getDefault(), "%.1f", (leftTraffic.toDouble() / 1024 / 1024 / 1024))
            val trafficTotal = String.format(Locale.getDefault(), "%.1f", (limitTraffic.toDouble() / 1024 / 1024 / 1024))

            _trafficChangeLD.postValue(Triple(trafficLeft, trafficTotal, percent.toInt()))

            // At or past the limit, the callback runs on the IO thread before the flag is set.
            if (limitTraffic <= totalTraffic) {
                whenTrafficEnd.invoke()
                appPreferences.isLimitTrafficReached = true
            } else {
                appPreferences.isLimitTrafficReached = false
            }

            Timber.d("Traffic in manager limitBytes = $limitTraffic | percent = $percent | trafficLeft = $leftTraffic | totalTraffic = $totalTraffic")
        }
    }

    /**
     * Replaceable by callers; it does nothing by default.
     */
    var whenTrafficEnd = {}

    init {
        appPreferences.deviceTotalTrafficCount.observeForever(trafficObserver)
    }
}
