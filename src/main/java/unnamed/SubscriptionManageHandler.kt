/*
 * The subscription management screen's callbacks, one class with a kind number: 0 an active
 * subscription's link in the list (it becomes the view model's currentSubscription and the
 * cancel-subscription dialog opens), 1 the observer of the history (to the adapter), 2 the back
 * button.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem
import com.talrono.vpns.core.entity.response.subscription.Subscription
import com.talrono.vpns.ui.fragment.subscription.SubscriptionManageFragment

class SubscriptionManageHandler(
    private val fragment: SubscriptionManageFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> {
                viewModel.currentSubscription = value as Subscription
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_cancelSubscriptionDialog))
            }
            1 -> fragment.adapter.submitList(value as List<SubsHistoryAdapterItem>)
            else -> viewModel.navigateBack()
        }
    }
}
