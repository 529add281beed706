/*
 * Nothing is computed here: it only routes a call to a helper. Up to six captured values are
 * stored as untyped fields. When invoke runs, it casts each field back to the type that the branch
 * for kind expects. It then calls that branch's static helper, with the argument given to invoke
 * always passed last. The secondary constructor fixes kind 0 and stores its arguments in a
 * different order than it receives them, and branch 0 undoes that order. Field layout and branch
 * must therefore change together.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import com.amazon.device.iap.model.Receipt
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.common.ReplaceProductInfo
import com.revenuecat.purchases.google.BillingWrapper
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.GooglePurchasingData
import com.revenuecat.purchases.models.StoreProduct
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** Lambda adapter that dispatches Function1<Any?, Any?>.invoke to the call selected by [kind]. */
class DispatchingLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Storage order for kind 0: first is firstMap and second is secondMap. Receipt, counter,
     * billing and callback then shift into third through sixth.
     */
    constructor(
        firstMap: LinkedHashMap<String, ReceiptHolder>,
        receipt: Receipt,
        counter: Ref.IntRef,
        billing: AmazonBilling,
        callback: CompletionCallback,
        secondMap: LinkedHashMap<String, ReplaceProductInfo>,
    ) : this(firstMap, secondMap, receipt, counter, billing, callback, 0)

    /**
     * Any kind outside 0..11, including a negative byte, falls to the last branch. A field whose
     * value does not match the branch's expected type throws ClassCastException at the call.
     * Generic casts such as List<String> check only the raw type, so a wrongly typed element fails
     * later, where it is read.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind.toInt()) {
            // Reads the fields as first, third, fourth, fifth, sixth, second, which restores the
            // constructor's parameter order. The helper receives firstMap, receipt, counter,
            // billing, callback and secondMap, then the JSONObject passed to invoke.
            0 -> AmazonBilling.e(
                    first as LinkedHashMap<String, ReceiptHolder>,
                    third as Receipt,
                    fourth as Ref.IntRef,
                    fifth as AmazonBilling,
                    sixth as CompletionCallback,
                    second as LinkedHashMap<String, ReplaceProductInfo>,
                    p1 as JSONObject,
                )

            // p1 must be a Boolean; a null p1 fails the non-null cast and throws before the helper
            // runs.
            1 -> BillingWrapper.N(
                    first as BillingWrapper,
                    second as GooglePurchasingData,
                    third as ReplaceProductInfo,
                    fourth as String,
                    fifth as Boolean,
                    sixth as Activity,
                    p1 as Boolean,
                )

            2 -> PurchasesOrchestrator.l(
                    first as PurchasesOrchestrator,
                    second as Set<String>,
                    third as Set<String>,
                    fourth as List<String>,
                    fifth as Date,
                    sixth as GetStoreProductsCallback,
                    p1 as List<StoreProduct>,
                )

            3 -> com.monetization.ads.mediation.banner.c.a(
                    first as yads.pp,
                    second as yads.sp,
                    third as yads.n8,
                    fourth as com.monetization.ads.mediation.banner.c,
                    fifth as yads.ul3,
                    sixth as yads.sd3,
                    p1 as yads.np3,
                )

            // p1 is passed uncast, so any value, null included, reaches the helper. Kinds 6
            // through 9 and 11 also pass p1 unchecked.
            4 -> yads.m21.a(
                    first as yads.m21,
                    second as View,
                    third as yads.uv,
                    fourth as Drawable,
                    fifth as List<Any>,
                    sixth as List<String>,
                    p1,
                )

            // The first field is cast to yads.to1 while the helper is called on yads.no1. Second
            // and third share the type yads.s52, so only their order tells them apart.
            5 -> yads.no1.a(
                    first as yads.to1,
                    second as yads.s52,
                    third as yads.s52,
                    fourth as yads.b85,
                    fifth as yads.w52,
                    sixth as DisplayMetrics,
                    p1 as yads.wn1,
                )

            // The helper's own class, yads.pb1, arrives as the second field rather than the first;
            // swapping the two throws ClassCastException.
            6 -> yads.pb1.a(
                    first as yads.dc1,
                    second as yads.pb1,
                    third as yads.uv,
                    fourth as yads.jb1,
                    fifth as yads.w52,
                    sixth as yads.o12,
                    p1,
                )

            7 -> yads.qi1.a(
                    first as yads.qi1,
                    second as yads.jj1,
                    third as yads.ii1,
                    fourth as yads.w52,
                    fifth as SparseArray<*>,
                    sixth as yads.ki1,
                    p1,
                )

            8 -> yads.qr1.a(
                    first as yads.qr1,
                    second as yads.wg1,
                    third as yads.en1,
                    fourth as yads.w52,
                    fifth as DisplayMetrics,
                    sixth as yads.lr1,
                    p1,
                )

            9 -> yads.tv0.a(
                    first as yads.tv0,
                    second as View,
                    third as yads.s52,
                    fourth as yads.w52,
                    fifth as yads.s52,
                    sixth as yads.p21,
                    p1,
                )

            // As in kind 1, p1 is cast to Boolean. The View sits in fourth here, whereas kinds 4,
            // 9 and 11 keep it in second.
            10 -> yads.u45.a(
                    first as yads.u45,
                    second as yads.dv0,
                    third as yads.w52,
                    fourth as View,
                    fifth as yads.jv0,
                    sixth as yads.nn1,
                    p1 as Boolean,
                )

            // Fifth and sixth are both yads.w52, so swapping them passes the cast but changes
            // which value the helper sees.
            11 -> yads.u51.a(
                    first as yads.u51,
                    second as View,
                    third as yads.d51,
                    fourth as yads.p21,
                    fifth as yads.w52,
                    sixth as yads.w52,
                    p1,
                )

            else -> yads.xa1.a(
                    first as yads.xa1,
                    second as yads.ab1,
                    third as yads.dv0,
                    fourth as yads.w52,
                    fifth as yads.ua1,
                    sixth as yads.o12,
                    p1 as Uri,
                )
        }
}
