/*
 * Helpers for views and installed-package queries: Insetter-based system-bar margins and padding,
 * debounced click handling, a notification-permission request that only runs on API 33 and later,
 * and package lookups. getAppInfo returns nothing and is used by prepareTelegramIntent only for
 * whether it throws NameNotFoundException, which chooses between a tg: deep link and a web URL.
 */
package com.talrono.vpns.core.extension

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import unnamed.DebouncedClickListener

import dev.chrisbanes.insetter.applyInsetter

import timber.log.Timber

fun View.applyStatusBarInsetMarginTop() {
    applyInsetter {
        // Including displayCutout makes the top margin also clear a notch, not just the status
        // bar.
        type(statusBars = true, displayCutout = true) {
            margin(top = true)
        }
    }
}

fun View.applyNavigationBarInsetMarginBottom() {
    applyInsetter {
        type(navigationBars = true) {
            margin(bottom = true)
        }
    }
}

/**
 * Padding, unlike the margins above, insets the scrolled content while the view itself still
 * reaches the bottom edge.
 */
fun NestedScrollView.applyNavigationBarInsetPaddingBottom() {
    applyInsetter {
        type(navigationBars = true) {
            padding(bottom = true)
        }
    }
}

fun View.singleClickListener(onSingleClick: (View) -> Unit) {
    // This replaces any click listener already set on the view.
    setOnClickListener(DebouncedClickListener {
        onSingleClick.invoke(it)
    })
}

fun Context.askNotificationPermission(
    resultLauncher: ActivityResultLauncher<String>,
    wasGrantedPreviously: () -> Unit = {},
) {
    // Below API 33, neither wasGrantedPreviously nor the launcher is called, because
    // POST_NOTIFICATIONS became a runtime permission only at that level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("Notification permission was granted previously")
            wasGrantedPreviously.invoke()
        } else {
            // The user's choice arrives in the callback registered with resultLauncher, not here.
            resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

fun PackageManager.getAppInfo(appId: String) {
    // API 33 requires the ApplicationInfoFlags overload; older levels take plain int flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getApplicationInfo(
            appId, PackageManager.ApplicationInfoFlags.of(
                PackageManager.GET_META_DATA.toLong()
            )
        )
    } else {
        getApplicationInfo(appId, PackageManager.GET_META_DATA)
    }
}

fun isApplicationInstalled(application: Application, uri: String): Boolean {
    val pm: PackageManager = application.packageManager
    val app_installed: Boolean = try {
        // Flags 0 are enough because only whether the lookup throws matters; any other exception
        // propagates.
        pm.getApplicationInfo(uri, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    return app_installed
}

fun prepareTelegramIntent(application: Application, channelUsername: String): Intent {
    // Falls back to the web link when neither Telegram client is installed
    return try {
        // If the first package is missing, the second is tried; if that also throws, the outer
        // catch builds the web intent.
        try {
            application.packageManager.getAppInfo("org.telegram.messenger")
        } catch (e: PackageManager.NameNotFoundException) {
            application.packageManager.getAppInfo("org.thunderdog.challegram")
        }
        Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$channelUsername"))
    } catch (e: PackageManager.NameNotFoundException) {
        Intent(
            Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/${channelUsername}")
        )
    }
}
