/*
 * What SatoshiApp posts to run 1.5 seconds after start-up (R8 merged it into unnamed.DeferredTask
 * as kind 22): the ads SDK first, with its debug indicator and logging turned off, then the
 * purchases configuration with the application context, then the integrity checker's token
 * provider, and the GeoIpWorker job.
 */
package com.talrono.vpns

import com.talrono.vpns.core.worker.GeoIpWorker
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.yandex.mobile.ads.common.InitializationListener
import com.yandex.mobile.ads.common.YandexAds

class ScheduleWorkers(private val app: SatoshiApp) : Runnable {
    override fun run() {
        // The listener is an R8 lambda (SupportSQLiteWrapper kind 25) that no file holds; it does
        // nothing here.
        YandexAds.initialize(app, InitializationListener { })
        YandexAds.enableDebugErrorIndicator(false)
        YandexAds.enableLogging(false)
        Purchases.configure(
            PurchasesConfiguration.Builder(app.applicationContext, "REVENUECAT_API_KEY").build()
        )
        // security is a lateinit field: if it was never injected, reading it throws.
        app.security.prepareTokenProvider()
        // the workers it is named for: GeoIpWorker prepares the routing's geo files
        app.workerHelper.enqueueOneTimeUniqueWorker<GeoIpWorker>()
    }
}
