package com.talrono.vpns.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.talrono.vpns.R
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.activity.MainActivity
import com.talrono.vpns.ui.adapter.PurchaseAdapter
import com.talrono.vpns.ui.dialog.ErrorDialog
import com.talrono.vpns.ui.dialog.privacy.InAppPrivacyPolicyDialog
import com.talrono.vpns.ui.dialog.subscription.CancelSubscriptionDialog
import com.talrono.vpns.ui.dialog.subscription.ChoosePaymentTypeDialog
import com.talrono.vpns.ui.dialog.subscription.SubscriptionDialogFragment
import com.talrono.vpns.ui.dialog.tariff.ContinueAdvertiseTariffDialog
import com.talrono.vpns.ui.fragment.purchases.SubscriptionFragment
import com.talrono.vpns.ui.fragment.subscription.PremiumExplanationFragment
import com.talrono.vpns.ui.fragment.subscription.SubscriptionManageFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.backend.payAsNewestUser

/**
 * The subscription jobs from the program's start against the backend stand-in: the bottom bar's
 * tariff tab, its tab host and the older subscription screen it starts at.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SubscriptionTest {

    /** Starts the program and taps the bottom bar's item [itemId] once the home screen shows. */
    private fun startAndTapTab(itemId: Int): FragmentActivity {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        // Past the 500 ms debounce of the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.mainHost()!!.requireView().findViewById<View>(itemId).performClick()
        return activity
    }

    @Test
    fun tariffTabOpensTheOlderSubscriptionScreen() {
        val activity = startAndTapTab(R.id.menu_tariff)
        Launcher.runUntil { activity.findFragment<SubscriptionFragment>()?.view != null }
        Launcher.screenshot(activity, java.io.File("target/subscription-tariffs.png"))
        assertNotNull("the tariff tab shows no SubscriptionFragment", activity.findFragment<SubscriptionFragment>()?.view)
    }

    /**
     * A paid user (the test signs the guest up and writes a renewing subscription into the stand-in's user): the older screen's resume reloads the user, the
     * Account tab then starts its host at the subscription management, whose active subscription's
     * link leads through CancelSubscriptionDialog to removeRecurrent; the row goes once cancelled.
     */
    @Test
    fun paidUsersAccountTabManagesAndCancelsTheSubscription() {
        val activity = startAndTapTab(R.id.menu_tariff)
        val preferences = (activity as MainActivity).referralDetectHelper.appPreferences
        // The test makes the stand-in's newest user paid: this start's guest, once its profile is stored (a slow start shows home first)
        Launcher.runUntil(30_000) { preferences.profileUser != null }
        Launcher.backend.payAsNewestUser("vpns_1_month", "subscriber@example.test")
        Launcher.runUntil { activity.findFragment<SubscriptionFragment>()?.view != null }
        // Back to the tariff tab after a pause: its resume reloads the (now paid) user
        activity.mainHost()!!.requireView().findViewById<View>(R.id.homeFragment).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.mainHost()!!.requireView().findViewById<View>(R.id.menu_tariff).performClick()
        // The reload stores the user on an IO thread after the stand-in answers; the Account tab reads the stored profile
        Launcher.runUntil(30_000) { preferences.profileUser?.isPremium == true }
        assertTrue("the reload stored no paid user", preferences.profileUser?.isPremium == true)

        activity.mainHost()!!.requireView().findViewById<View>(R.id.menuAccount).performClick()
        var cancelLink: View? = null
        // The history request may queue behind the start's other calls: seconds on a loaded machine
        Launcher.runUntil(30_000) {
            cancelLink = activity.findFragment<SubscriptionManageFragment>()?.view?.findViewById(R.id.tvFullList)
            cancelLink != null
        }
        // The Account tab shows the management (its graph starts at tariffsFragment unless switched)
        assertNotNull("no active subscription row", cancelLink)

        cancelLink!!.performClick()
        Launcher.runUntil { activity.findFragment<CancelSubscriptionDialog>()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<CancelSubscriptionDialog>()!!.requireView().findViewById<View>(R.id.tvCancel).performClick()
        val request = "POST /v7/users/removeRecurrent -> 200"
        Launcher.runUntil {
            request in Launcher.backend.served &&
                activity.findFragment<SubscriptionManageFragment>()?.view?.findViewById<View>(R.id.tvFullList) == null
        }
        assertTrue("the stand-in got no $request", request in Launcher.backend.served)
        assertNull("the cancelled subscription is still listed as renewing",
            activity.findFragment<SubscriptionManageFragment>()?.view?.findViewById<View>(R.id.tvFullList))
    }

    @Test
    fun continueWithAdsReachesTheStandIn() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        // The tariff dialog as the home screen opens it, on the main host's controller
        activity.mainHost()!!.findNavController().navigate(R.id.continueAdvertiseTariffDialog)
        Launcher.runUntil { activity.findFragment<ContinueAdvertiseTariffDialog>()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<ContinueAdvertiseTariffDialog>()!!.requireView().findViewById<View>(R.id.continueAdvertButton).performClick()
        val request = "POST /v7/users/addAdvertising -> 200"
        Launcher.runUntil { request in Launcher.backend.served }
        assertTrue("the stand-in got no $request", request in Launcher.backend.served)
    }

    /**
     * Opens the paywall through the tariff dialog's subscribe and waits for its plans. Without
     * Google Play (none here), RevenueCat's stand-in answers an unpaid subscriber with no
     * offerings, and the code's no-Google-Play path lists the Huawei store's plans.
     */
    private fun openPaywallWithPlans(): Pair<FragmentActivity, RecyclerView> {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        activity.mainHost()!!.findNavController().navigate(R.id.continueAdvertiseTariffDialog)
        Launcher.runUntil { activity.findFragment<ContinueAdvertiseTariffDialog>()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<ContinueAdvertiseTariffDialog>()!!.requireView().findViewById<View>(R.id.activatePremiumButton).performClick()
        var list: RecyclerView? = null
        Launcher.runUntil(40_000) {
            list = activity.findFragment<SubscriptionDialogFragment>()?.view?.findViewById(R.id.purchasesRecycler)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        assertNotNull("no paywall", list)
        return activity to list!!
    }

    /** The plans as the code lists them, at the rouble prices the stand-in's versions answer stored. */
    @Test
    fun subscribeOpensThePaywallWhichListsThePlans() {
        val (activity, list) = openPaywallWithPlans()
        Launcher.screenshot(activity, java.io.File("target/subscription-paywall.png"))
        val plans = (list.adapter as PurchaseAdapter).currentList
        assertEquals(listOf("vpns_1_month", "vpns_6_month", "vpns_12_month"), plans.map { it.productId })
        assertEquals(listOf(299L, 1490L, 2490L), plans.map { it.priceAmountMicros / 1_000_000L })
        assertTrue("a plan is bought", plans.none { it.isBought })
    }

    /**
     * The payment ways of a chosen plan: the store's way goes to Huawei's IAP (HMS present, no
     * Google Play), which refuses, shown in the message dialog; the store screen's answer comes back
     * through the paywall's registered launcher (SubscriptionResultHandler) to the callbacks the
     * store way set, so a refused purchase shows the store's message (the stand-in's store refuses
     * the purchase intent itself, so the test hands the launcher the screen's answer); the bank card
     * shows the in-app privacy policy, and its accept has the stand-in create the payment link,
     * opened outside.
     */
    @Test
    fun paymentWaysHuaweiRefusesAndBankCardOpensThePaymentLink() {
        val (activity, list) = openPaywallWithPlans()
        // This start's guest must be the stand-in's newest user
        Launcher.runUntil(30_000) { (activity as MainActivity).referralDetectHelper.appPreferences.profileUser != null }
        Launcher.backend.signUpNewestUser("card@example.test")
        val paywall = activity.findFragment<SubscriptionDialogFragment>()!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.subsCard).performClick()
        fun chooseWay(way: Int) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            paywall.requireView().findViewById<View>(R.id.subscribeButton).performClick()
            Launcher.runUntil { activity.findFragment<ChoosePaymentTypeDialog>()?.view != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.findFragment<ChoosePaymentTypeDialog>()!!.requireView().findViewById<View>(way).performClick()
        }

        chooseWay(R.id.googlePlayWay)
        Launcher.runUntil { activity.findFragment<ErrorDialog>()?.view?.findTextView("IAP not available") != null }
        assertNotNull("Huawei's refusal is not shown", activity.findFragment<ErrorDialog>()?.view?.findTextView("IAP not available"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<ErrorDialog>()!!.requireView().findViewById<View>(R.id.okButton).performClick()
        Launcher.runUntil { activity.findFragment<ErrorDialog>() == null }
        @Suppress("UNCHECKED_CAST")
        val launcher = SubscriptionDialogFragment::class.java.getDeclaredField("resultLauncher2")
            .apply { isAccessible = true }.get(paywall) as ActivityResultLauncher<Intent>
        val payment = Intent("com.huawei.hms.iap.PAY")
        launcher.launch(payment)
        shadowOf(activity).receiveResult(payment, Activity.RESULT_OK,
            Intent().putExtra("returnCode", -1).putExtra("errMsg", "Payment declined by the store"))
        Launcher.runUntil { activity.findFragment<ErrorDialog>()?.view?.findTextView("Payment declined by the store") != null }
        assertNotNull("the store's refusal is not shown",
            activity.findFragment<ErrorDialog>()?.view?.findTextView("Payment declined by the store"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<ErrorDialog>()!!.requireView().findViewById<View>(R.id.okButton).performClick()
        Launcher.runUntil { activity.findFragment<ErrorDialog>() == null }

        chooseWay(R.id.bankCardWay)
        Launcher.runUntil { activity.findFragment<InAppPrivacyPolicyDialog>()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<InAppPrivacyPolicyDialog>()!!.requireView().findViewById<View>(R.id.acceptButton).performClick()
        var link: Intent? = null
        Launcher.runUntil {
            link = link ?: shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            link != null
        }
        assertTrue("the stand-in got no payment link request", "POST /v7/users/subWataCreateLink -> 200" in Launcher.backend.served)
        assertTrue("no payment link opened: $link", link?.dataString.orEmpty().startsWith(Launcher.backend.baseUrl() + "pay/"))
    }

    @Test
    fun premiumTabSubscribeOpensThePaywall() {
        val activity = startAndTapTab(R.id.menu_premium)
        Launcher.runUntil { activity.findFragment<PremiumExplanationFragment>()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<PremiumExplanationFragment>()!!.requireView().findViewById<View>(R.id.subscribeButton).performClick()
        Launcher.runUntil { activity.findFragment<SubscriptionDialogFragment>()?.view != null }
        assertNotNull("the premium tab's subscribe opened no paywall", activity.findFragment<SubscriptionDialogFragment>()?.view)
    }

    @Test
    fun homeDrawersUpgradeOpensThePaywall() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.home()!!.requireView().findViewById<View>(R.id.upgradeToPremiumButton).performClick()
        Launcher.runUntil { activity.findFragment<SubscriptionDialogFragment>()?.view != null }
        assertNotNull("the drawer's upgrade opened no paywall", activity.findFragment<SubscriptionDialogFragment>()?.view)
    }

    /** The premium tab's restore runs RevenueCat's restore; with Play billing unavailable the code shows the store's answer. */
    @Test
    fun premiumTabRestoreShowsTheStoresAnswer() {
        val activity = startAndTapTab(R.id.menu_premium)
        Launcher.runUntil { activity.findFragment<PremiumExplanationFragment>()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findFragment<PremiumExplanationFragment>()!!.requireView().findViewById<View>(R.id.restoreSubscriptionButton).performClick()
        Launcher.runUntil(30_000) { activity.findFragment<ErrorDialog>()?.view != null }
        assertNotNull("restore showed no answer", activity.findFragment<ErrorDialog>()?.view)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
