/*
 * The link in the referral screen's confirm text (AppServiceProvider.buildLinkedText calls it with
 * no argument): kind 1 opens the referral code dialog, whose "referral_code" result the referral
 * screen hands to ReferralViewModel.attachReferralCode.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R
import com.talrono.vpns.viewModel.fragment.referral.ReferralViewModel

class LinkClickListener(
    private val viewModel: ReferralViewModel,
    private val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_referralFragment_to_referralCodeDialog))
    }
}
