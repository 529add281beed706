package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The application context with the Firebase Analytics instance made from it on first use (DI case 57
 * builds it from the context; MultiTaskSupplier kind 2 is its lazy initializer: getInstance, then
 * collection switched on). EnterCodeFromEmailViewModel logs the sign-up event through it.
 */
class ContextHolder(@JvmField val context: Context) {
    @JvmField
    val analytics: Lazy<FirebaseAnalytics> = lazy {
        FirebaseAnalytics.getInstance(context).apply { setAnalyticsCollectionEnabled(true) }
    }

    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics.value
}
