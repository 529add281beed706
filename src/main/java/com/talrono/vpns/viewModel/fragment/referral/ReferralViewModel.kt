/*
 * Drives the referral screen: it builds a styled invite message and exposes the user's invite
 * code, coin balance and three coin-priced plans, and it handles plan activation and entry of a
 * partner's referral code. Every displayed value is read from the profile user stored in
 * AppPreferences. After a successful activation or code entry, loadUserData refetches the user,
 * stores it, and reruns updateInviteInfo and loadPlans so the screen shows fresh values. Network
 * work runs on Dispatchers.IO, which is why every LiveData here is set with postValue.
 */
package com.talrono.vpns.viewModel.fragment.referral

import android.app.Application
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.ReferralProposal
import com.talrono.vpns.core.entity.request.ReferralPartnerRequest
import com.talrono.vpns.core.entity.request.SubTypeRequest
import com.talrono.vpns.core.entity.response.ProfileUserResponse
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppServiceProvider
import unnamed.BaseViewModel
import unnamed.LinkClickListener
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.RoomTransactionHelper
import com.talrono.vpns.core.network.service.SubscriptionService.Network as SubscriptionRepository
import java.util.Locale
import java.util.Objects

class ReferralViewModel(
    application: Application,
    appServiceProvider: AppServiceProvider,
    val repository: CachingAccountRepository,
    val subscriptionRepository: SubscriptionRepository,
    val preferences: AppPreferences,
    val syncUseCase: RoomTransactionHelper,
) : BaseViewModel(application) {
    val inviteCode = MutableLiveData<String>()
    val coinsText = MutableLiveData<String>()
    val confirmDialog = MutableLiveData<Any>()
    val promoCodeAvailable = MutableLiveData<Boolean>()
    val referralMessage = MutableLiveData<SpannableString>()
    val plans = MutableLiveData<List<ReferralProposal>>()

    init {
        val points = preferences.pointsBonus.toInt().toString()
        val template = resources.getString(R.string.referral_message_text)
        val msg = String.format(template, points)
        val spannableString = SpannableStringBuilder()

        // Text before the points on the first line, the points and the rest enlarged and coloured on the second
        val boldText1 = msg.substringBefore(points)
        // Example: with points "50" and the message "Invite a friend and get 50 coins", the first
        // line is "Invite a friend and get " and the second is "50 COINS".
        val boldText2 = msg.substringAfter(points, msg)
        spannableString.append(boldText1)
            .append("\r\n")

        val sizeSpan = RelativeSizeSpan(1.2f)
        // start and start1 are taken at the same offset, so the size and colour spans cover
        // exactly the same range: the points plus the uppercased remainder.
        val start = spannableString.length

        val color = resources.getColor(R.color.ffffff, null)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val start1 = spannableString.length
        spannableString.append(points)
        spannableString.append(boldText2.uppercase(Locale.ROOT))
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the style, while text
        // appended at its end does not.
        spannableString.setSpan(
            foregroundColorSpan,
            start1,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            sizeSpan,
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        referralMessage.postValue(SpannableString.valueOf(spannableString))

        updateInviteInfo()

        val user = preferences.profileUser
        // Without a stored profile user, no confirm dialog text is posted and promo code entry is
        // reported as unavailable.
        user?.apply {
            val baseString = resources.getString(R.string.referral_code_confirm_description)
            val linkString = resources.getString(R.string.referral_code_confirm_link)
            confirmDialog.postValue(
                // a Java method: arguments by position (text, link text, link click)
                appServiceProvider.buildLinkedText(
                    baseString,
                    linkString,
                    LinkClickListener(this@ReferralViewModel, 1.toByte())
                )
            )
            // Promo code entry stays open only while the stored user has not entered one.
            promoCodeAvailable.postValue(!user.isPromoCodeEntered)
        } ?: run {
            promoCodeAvailable.postValue(false)
        }
        loadPlans()
    }

    fun loadPlans() {
        // Every plan gets the same current coin balance, which is 0 when no profile is stored,
        // along with its own points value read from preferences.
        val points = preferences.profileUser?.coins ?: 0
        val plans = listOf(
            ReferralProposal(
                Objects.requireNonNull(
                    resources.getString(R.string.referral_plan_1m)
                ),
                preferences.m1Points.toInt(),
                points,
                false,
                "vpns_1_month"
            ),

            ReferralProposal(
                Objects.requireNonNull(
                    resources.getString(R.string.referral_plan_6m)
                ),
                preferences.m6Points.toInt(),
                points,
                false,
                "vpns_6_month"
            ),

            ReferralProposal(
                Objects.requireNonNull(
                    resources.getString(R.string.referral_plan_12m)
                ),
                preferences.m12Points.toInt(),
                points,
                false,
                "vpns_12_month"
            )
        )
        // A fresh list is posted on each call, so loadUserData can recompute the plans after the
        // balance changes.
        this.plans.postValue(plans)
    }

    fun updateInviteInfo() {
        val profileUser = preferences.profileUser
        // With no stored profile user, the invite code and coins text keep their previous values.
        profileUser?.apply {
            this@ReferralViewModel.inviteCode.postValue(profileUser.inviteCode.toString().uppercase(Locale.ROOT))
            // The coin count and the localized points label are joined by a space, so 120 coins
            // gives "120 " followed by the label.
            coinsText.postValue(
                String.format(
                    "%s %s",
                    coins,
                    resources.getString(R.string.referral_info_points)
                )
            )
        }
    }

    fun onActivatePlanClick(plan: ReferralProposal) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // The chosen plan's sku is sent as the subscription type. On success the user is
            // refetched, so the balance and plans are rebuilt from fresh data.
            when (val output = subscriptionRepository.api.addReferralSubscription(SubTypeRequest(subType = plan.sku))) {
                is NetworkSuccess -> {
                    showLoading()
                    loadUserData()
                }

                is NetworkFailure -> {
                    // The failure body and error are passed together as a single Pair.
                    handleError(Pair(output.body, output.error))
                }
            }
        }
    }

    fun attachReferralCode(code: String?) {
        // A null code does nothing: no loading is shown and no request is made.
        code?.apply {
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                when (val output =
                    repository.addReferralPartner(request = ReferralPartnerRequest(code = code))) {
                    is NetworkSuccess -> {
                        showLoading()
                        loadUserData()
                    }

                    is NetworkFailure -> {
                        handleError(Pair(output.body, output.error))
                    }
                }
            }
        }
    }

    /**
     * Runs the transaction helper, then fetches the user. On success the profile must be saved to
     * preferences before updateInviteInfo and loadPlans run, because both read the stored profile,
     * not this response.
     */
    private fun loadUserData() {
        viewModelScope.launch(Dispatchers.IO) {
            syncUseCase.runInTransaction()
            when (val output = repository.getUserCached(true)) {
                is NetworkSuccess -> {
                    // The success data is cast to ProfileUserResponse, so any other type throws
                    // here.
                    val rsp = output.data as ProfileUserResponse
                    preferences.profileUser = rsp.userModel
                    preferences.role = rsp.userModel?.role
                    updateInviteInfo()
                    loadPlans()
                    hideLoading()
                }

                is NetworkFailure -> {
                    handleError(Pair(output.body, output.error))
                }
            }
        }
    }
}
