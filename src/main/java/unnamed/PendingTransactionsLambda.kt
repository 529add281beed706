/*
 * Packs the arguments for one of three deferred actions into a single callback object and runs the
 * matching action when invoke receives a result. Kinds 0 and 1 pass a
 * PostPendingTransactionsHelper, a string, a flag, a set and a nested callback to the helper's
 * static e or g. The result is cast to PurchasesError for kind 0 and to CustomerInfo for kind 1.
 * Any other kind marks two shared boolean refs and asks a BackStackController to pop the received
 * entry.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PostPendingTransactionsHelper
import com.revenuecat.purchases.PurchasesError
import java.io.Serializable
import kotlin.jvm.internal.Ref

class PendingTransactionsLambda : Callback {
    @JvmField
    val kind: Byte
    /**
     * target, label, payload and callback are untyped slots whose meaning depends on kind; invoke
     * casts them back, so a kind that does not match the constructor used fails with
     * ClassCastException.
     */
    @JvmField
    val target: Any?
    @JvmField
    val label: Serializable?
    @JvmField
    val enabled: Boolean
    @JvmField
    val payload: Any?
    @JvmField
    val callback: Any?

    constructor(
        ref: Ref.BooleanRef,
        ref1: Ref.BooleanRef,
        controller: BackStackController,
        enabled: Boolean,
        savedStates: EntryStateQueue
    ) {
        // Always 2 here, which invoke handles in its else branch.
        this.kind = 2
        this.target = ref
        this.label = ref1
        this.payload = controller
        this.enabled = enabled
        this.callback = savedStates
    }

    constructor(
        helper: PostPendingTransactionsHelper,
        s: String,
        enabled: Boolean,
        set: Set<*>,
        callback: Callback,
        kind: Byte
    ) {
        this.kind = kind
        this.target = helper
        this.label = s
        this.enabled = enabled
        this.payload = set
        this.callback = callback
    }

    override fun invoke(result: Any?): Any? = when (this.kind.toInt()) {
        0 -> PostPendingTransactionsHelper.e(
            this.target as PostPendingTransactionsHelper,
            this.label as String,
            this.enabled,
            this.payload as Set<*>,
            this.callback as Callback,
            result as PurchasesError
        )
        1 -> PostPendingTransactionsHelper.g(
            this.target as PostPendingTransactionsHelper,
            this.label as String,
            this.enabled,
            this.payload as Set<*>,
            this.callback as Callback,
            result as CustomerInfo
        )
        else -> {
            val firstFlag = this.target as Ref.BooleanRef
            val secondFlag = this.label as Ref.BooleanRef
            val controller = this.payload as BackStackController
            val savedStates = this.callback as EntryStateQueue
            val entry = result as BackStackEntry
            // Both flags are set to true before the pop is requested, whatever popEntry then does
            // with the entry.
            firstFlag.element = true
            secondFlag.element = true
            controller.popEntry(entry, this.enabled, savedStates)
            UnitValue.INSTANCE
        }
    }

}
