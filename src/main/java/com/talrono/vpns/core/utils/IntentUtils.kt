/*
 * Opens links outside the app. The DI graph holds one instance (callers also name it
 * NewsThreadRepository); both members are static, the instance only stands for the dependency.
 */
package com.talrono.vpns.core.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

class IntentUtils {
    companion object {
        /** A view intent for the given link. */
        @JvmStatic
        fun createIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        /** Starts the activity that shows the link. */
        @JvmStatic
        fun openLink(activity: Activity, url: String) {
            activity.startActivity(createIntent(url))
        }
    }
}
