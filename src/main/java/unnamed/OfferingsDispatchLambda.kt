/*
 * This is a five-slot form of the same dispatch pattern: fields are cast back and the value given
 * to invoke goes last. Four secondary constructors fix kinds 0, 4, 3 and 6. Each stores its
 * parameters in a shuffled order that its branch reverses. Kinds 2 and 3 run their logic inline
 * instead of calling a helper. Kind 2 tests a country group against a query and an exclusion set,
 * and kind 3 hands back stack entries to a host in order. Bytes outside 0..22 reach the last
 * branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import com.amazon.device.iap.model.Receipt
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PackagePurchaseReference
import com.revenuecat.purchases.PostReceiptHelper
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.amazon.AmazonStoreProduct
import com.revenuecat.purchases.common.ReplaceProductInfo
import com.revenuecat.purchases.common.networking.PostReceiptResponse
import com.revenuecat.purchases.common.offerings.OfferingsManager
import com.revenuecat.purchases.interfaces.GetVirtualCurrenciesCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencies
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencyManager
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.viewModel.fragment.locations.LocationsViewModel
import com.yandex.mobile.ads.mediation.mintegral.mih
import com.yandex.mobile.ads.mediation.mintegral.mik
import kotlin.Pair
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/** Lambda adapter that dispatches Function1<Any?, Any?>.invoke to the call selected by [kind]. */
class OfferingsDispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Kind 0 layout: first is firstMap, second is secondMap, third is receipt, fourth is counter
     * and fifth is callback. The branch reads second last to restore the parameter order.
     */
    constructor(
        firstMap: LinkedHashMap<String, ReceiptHolder>,
        receipt: Receipt,
        counter: Ref.IntRef,
        callback: CompletionCallback,
        secondMap: LinkedHashMap<String, ReplaceProductInfo>,
    ) : this(firstMap, secondMap, receipt, counter, callback, 0)

    /**
     * Kind 4 stores manager in fourth and callback in fifth, the reverse of their parameter order;
     * the branch swaps them back.
     */
    constructor(
        reference: PackagePurchaseReference,
        onResult: Function1<StoreTransaction, Unit>,
        ids: List<String>,
        callback: CompletionCallback,
        manager: OfferingsManager,
    ) : this(reference, onResult, ids, manager, callback, 4)

    /**
     * Kind 3 puts host in third and lastIndex in fourth, swapped relative to the parameters.
     */
    constructor(
        navigated: Ref.BooleanRef,
        entries: ArrayList<BackStackItem>,
        lastIndex: Ref.IntRef,
        host: BackStackHost,
        args: Bundle,
    ) : this(navigated, entries, host, lastIndex, args, 3)

    /**
     * Kind 6 makes cache first and manager second. The branch passes second, third, first, fourth,
     * fifth to rebuild manager, firstKey, cache, secondKey, callback.
     */
    constructor(
        manager: VirtualCurrencyManager, firstKey: String, cache: LinkedHashMap<String, VirtualCurrencies>, secondKey: String, callback: GetVirtualCurrenciesCallback,
    ) : this(cache, manager, firstKey, secondKey, callback, 6)

    override fun invoke(p1: Any?): Any? =
        when (kind.toInt()) {
            // Takes the same maps, receipt and counter as kind 0 of DispatchingLambda2 but no
            // billing instance, with a PurchasesError as the last argument.
            0 -> AmazonBilling.m(
                    first as LinkedHashMap<String, ReceiptHolder>,
                    third as Receipt,
                    fourth as Ref.IntRef,
                    fifth as CompletionCallback,
                    second as LinkedHashMap<String, ReplaceProductInfo>,
                    p1 as PurchasesError,
                )

            1 -> AmazonBilling.p(
                    first as AmazonBilling,
                    second as Activity,
                    third as String,
                    fourth as AmazonStoreProduct,
                    fifth as PresentedOfferingContext,
                    p1 as PurchasesError,
                )

            // Yields Pair(groupId, groupName) when the group qualifies and null otherwise. A group
            // with an empty country list always yields null, because any is false on an empty
            // collection.
            2 -> {
                val model = first as LocationsViewModel
                val s = second as String
                val locale = third as Locale
                val map = fourth as HashMap<String, Int>
                val set = fifth as Set<String>
                val group = p1 as CountryModesResponse.Group
                // The group is kept only if one of its countries matches and is not already in the set.
                val hasMatch = group.countries.any { country ->
                    model.matchesQuery(s, country.countryCode, locale, map) &&
                        !set.contains(LocationsViewModel.countryKey(country))
                }
                // Example: FR and DE both match the query, but the key for FR is already in the
                // set. DE still qualifies, so the pair is returned. If every matching country is
                // in the set, the result is null.
                if (hasMatch) Pair(group.groupId, group.groupName) else null
            }

            // Marks that navigation happened, even when nothing is added. It then gives the host
            // every entry from the last handled position up to and including this entry.
            3 -> {
                val ref = first as Ref.BooleanRef
                val list = second as ArrayList<BackStackItem>
                val ref1 = fourth as Ref.IntRef
                val host = third as BackStackHost
                val bundle = fifth as Bundle
                val entry = p1 as BackStackItem
                ref.element = true
                // indexOf compares with equals and finds only the first occurrence, so a duplicate
                // entry always maps to its earliest position.
                val indexOf = list.indexOf(entry)
                val list1 =
                    if (indexOf != -1) {
                        // Example: lastIndex is 0 and the entry is at index 2, so subList(0, 3)
                        // passes entries 0, 1 and 2, and lastIndex becomes 3. A later entry at
                        // index 4 then yields subList(3, 5). An entry before lastIndex makes
                        // fromIndex exceed the end, and subList throws.
                        val fromIndex = ref1.element
                        val i = indexOf + 1
                        // The sublist is a view backed by the list, not a copy. The also block
                        // runs only after subList has used the old fromIndex.
                        list.subList(fromIndex, i).also { ref1.element = i }
                    } else {
                        // An entry missing from the list passes an empty list and leaves lastIndex
                        // unchanged.
                        emptyList<BackStackItem>()
                    }
                host.addToBackStack(entry.destination, bundle, entry, list1)
                Unit
            }

            // Fifth (callback) is passed before fourth (manager), undoing the constructor's swap;
            // p1 must be Offerings.
            4 -> OfferingsManager.n(
                    first as PackagePurchaseReference,
                    second as Function1<StoreTransaction, Unit>,
                    third as List<String>,
                    fifth as CompletionCallback,
                    fourth as OfferingsManager,
                    p1 as Offerings,
                )

            5 -> PostReceiptHelper.e(
                    first as ConcurrentLinkedQueue<PostReceiptResponse.Attributes>,
                    second as PostReceiptHelper,
                    third as ArrayList<String>,
                    fourth as Function1<PostReceiptDataError, Unit>,
                    fifth as Function1<PostReceiptResponse, Unit>,
                    p1 as PostReceiptResponse,
                )

            6 -> VirtualCurrencyManager.a(second as VirtualCurrencyManager, third as String, first as LinkedHashMap<String, VirtualCurrencies>, fourth as String, fifth as GetVirtualCurrenciesCallback, p1 as ErrorCallback)
            // Kinds 7 to 11 all call overloads of yads.cd1.a. The static types of the casts decide
            // which overload runs, so changing a cast can select a different target.
            7 -> yads.cd1.a(first as yads.xc1, second as yads.w52, third as yads.je1, fourth as yads.cd1, fifth as yads.uv, p1)
            8 -> yads.cd1.a(first as yads.cd1, second as ArrayList<Object?>, third as yads.je1, fourth as yads.dv0, fifth as yads.w52, p1 as Int)
            9 -> yads.cd1.a(first as List<Function1<Object?, Unit>?>, second as Function1<yads.w52, Unit>, third as yads.w52, fourth as yads.cd1, fifth as yads.uv, p1)
            10 -> yads.cd1.a(first as yads.cd1, second as yads.je1, third as yads.uv, fourth as yads.xc1, fifth as yads.xc1, p1 as Int)
            11 -> yads.cd1.a(first as yads.cd1, second as yads.je1, third as yads.s52, fourth as yads.w52, fifth as yads.s52, p1)
            12 -> yads.kg5.a(first as TextView, second as yads.s52, third as yads.s52, fourth as yads.s52, fifth as yads.w52, p1 as JSONObject)
            13 -> yads.m21.a(first as yads.m21, second as View, third as yads.uv, fourth as Drawable, fifth as List<Any>, p1)
            14 -> mih.a(first as mik, second as Context, third as String, fourth as String, fifth as Boolean, p1 as Function1<*, *>)
            15 -> yads.pb1.a(first as yads.pb1, second as yads.dc1, third as yads.uv, fourth as yads.jb1, fifth as yads.o12, p1 as Uri)
            // Kinds 15 and 16 reach different yads.pb1.a overloads. Kind 15 takes the pb1 value
            // first and a Uri; kind 16 takes yads.dc1 first and a yads.it2.
            16 -> yads.pb1.a(first as yads.dc1, second as yads.pb1, third as yads.uv, fourth as yads.jb1, fifth as yads.w52, p1 as yads.it2)
            17 -> yads.qn5.a(first as Ref.ObjectRef<Any?>, second as yads.dv0, third as String, fourth as yads.qn5, fifth as yads.uv, p1)
            18 -> yads.qq1.a(first as yads.qq1, second as yads.wq1, third as yads.w52, fourth as yads.iq1, fifth as yads.uv, p1)
            19 -> yads.qr1.a(first as yads.qr1, second as yads.wg1, third as yads.fl1, fourth as DisplayMetrics, fifth as yads.w52, p1 as List<yads.en1>)
            20 -> yads.qr1.a(first as yads.qr1, second as yads.wg1, third as yads.ah1, fourth as yads.w52, fifth as yads.dv0, p1)
            21 -> yads.u1.a(
                    first as Context,
                    second as yads.m4,
                    third as yads.kq4,
                    fourth as yads.us4,
                    fifth as yads.v1,
                    p1 as yads.e72,
                )
            // Any kind not listed, such as 23 or a negative byte, goes to the branch below, with
            // p1 passed through uncast.
            22 -> yads.v21.a(first as yads.v21, second as View, third as yads.dv0, fourth as yads.p21, fifth as yads.w52, p1 as yads.pw1)
            else ->
                yads.xa1.a(
                    first as yads.xa1,
                    second as yads.ab1,
                    third as yads.w52,
                    fourth as yads.s52,
                    fifth as yads.s52,
                    p1,
                )
        }
}
