/*
 * Defers a computation over a captured reference holder until invoke is called, then forwards it
 * to one static helper chosen by mode.
 */
package unnamed

import com.revenuecat.purchases.PurchasesFactory
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket

/**
 * Supplies a value built from [ref], chosen by [mode].
 */
class LazyValueSupplier(val ref: Ref.ObjectRef<Any?>, val mode: Byte) :
    Producer0 {
    /**
     * Nothing is cached: each call runs the selected helper again. Every mode above 3 uses the
     * last helper.
     */
    override fun invoke(): Any? =
        when (mode) {
            0.toByte() -> PurchasesFactory.b(ref)

            1.toByte() -> PurchasesFactory.d(ref)

            2.toByte() -> PurchasesFactory.e(ref)

            3.toByte() -> RealWebSocket.c(ref)

            else -> yads.wx2.a(ref)
        }
}
