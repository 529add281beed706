package com.talrono.vpns.start

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.Context
import android.os.Looper
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.talrono.vpns.core.service.vpn.XrayVpnService
import com.talrono.vpns.ui.fragment.settings.connectionType.ConnectionTypeFragment
import com.talrono.vpns.ui.fragment.subscription.PremiumExplanationFragment
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowVpnService
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.talrono.vpns.viewModel.MainActivityViewModel
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentEnterCodeFromEmailBinding
import com.talrono.vpns.databinding.FragmentLoginBinding
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.activity.MainActivity
import com.talrono.vpns.ui.dialog.AskQuestionDialogFragment
import com.talrono.vpns.ui.dialog.ErrorDialog
import com.talrono.vpns.ui.dialog.ReferralCodeDialogFragment
import com.talrono.vpns.ui.dialog.settings.dns.AddDnsServerBottomDialog
import com.talrono.vpns.ui.dialog.subscription.SubscriptionDialogFragment
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment
import com.talrono.vpns.ui.fragment.account.sign.LoginFragment
import java.time.Duration
import unnamed.LocationListAdapter
import unnamed.LocationListItem
import unnamed.ServerLocationItem
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The settings area's jobs from the program's start against the backend stand-in: referral
 * detection on focus, the DNS screen's select, add (and refused address) and delete, the settings
 * rows, split tunnelling (the app lists and the tunnel's session), connection type, locations and
 * referral.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsJobsTest {

    @Test
    fun copiedInviteLinkIsKeptAsThePartnerCodeWhenTheWindowGetsFocus() {
        val activity = Launcher.start { (it as MainActivity).referralDetectHelper.appPreferences.referralBaseUrl.isNotEmpty() } as MainActivity
        val preferences = activity.referralDetectHelper.appPreferences
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Text that is no invite link is left alone.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hello"))
        activity.onWindowFocusChanged(true)
        assertNull(preferences.enterWithInviteReferralCode)

        clipboard.setPrimaryClip(ClipData.newPlainText("link", preferences.referralBaseUrl + "AB12CD"))
        activity.onWindowFocusChanged(true)
        assertEquals("AB12CD", preferences.enterWithInviteReferralCode)
    }

    @Test
    fun dnsEntriesAreChosenAddedAndDeleted() {
        val activity = openSettingsRow(R.string.settings_dns_setting, activity = null)
        val root = activity.window.decorView
        Launcher.runUntil { root.findTextView("Google") != null }

        // Choosing Google makes it the checked entry (dnsChange).
        root.findRowWithText("Google")!!.performClick()
        Launcher.runUntil { root.findRowWithText("Google")?.findViewById<View>(R.id.checkIcon)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, root.findRowWithText("Google")!!.findViewById<View>(R.id.checkIcon).visibility)
        assertEquals(View.INVISIBLE, root.findRowWithText("Cloudflare")!!.findViewById<View>(R.id.checkIcon).visibility)

        // The add row opens the add dialog; an address its check refuses is marked and not created.
        tap(root.findRowWithText(activity.getString(R.string.add_dns_title))!!)
        var dialog: AddDnsServerBottomDialog? = null
        Launcher.runUntil { dialog = activity.findFragment(); dialog?.view != null }
        val first = dialog!!.requireView().findViewById<TextInputLayout>(R.id.firstOctetInput)
        val second = dialog!!.requireView().findViewById<TextInputLayout>(R.id.secondOctetInput)
        first.editText!!.setText("999.1.1.1")
        assertEquals(activity.getString(R.string.invalid_format), first.error?.toString())
        tap(dialog!!.requireView().findViewById(R.id.btnAccept))
        Launcher.runUntil(3_000) { root.findTextView("999.1.1.1") != null }
        assertNull(root.findTextView("999.1.1.1"))

        // Two valid addresses are created (dnsCreate), the dialog closes and the list shows them.
        first.editText!!.setText("9.9.9.9")
        second.editText!!.setText("149.112.112.112")
        assertNull(first.error)
        tap(dialog!!.requireView().findViewById(R.id.btnAccept))
        val added = "9.9.9.9, 149.112.112.112"
        Launcher.runUntil { activity.findFragment<AddDnsServerBottomDialog>() == null && root.findRowWithText(added) != null }
        assertNull(activity.findFragment<AddDnsServerBottomDialog>())
        val row = root.findRowWithText(added)
        assertNotNull("the added entry is not listed", row)

        // Its delete asks first; yes removes it (dnsRemove).
        tap(row!!.findViewById(R.id.deleteButton))
        var question: AskQuestionDialogFragment? = null
        Launcher.runUntil { question = activity.findFragment(); question?.view != null }
        val questionText = question!!.requireView().findViewById<TextView>(R.id.questionTextView).text.toString()
        assertEquals(activity.getString(R.string.dns_delete_question, added), questionText)
        tap(question!!.requireView().findViewById(R.id.okButton))
        Launcher.runUntil { root.findRowWithText(added) == null }
        assertNull(root.findRowWithText(added))
        assertNotNull(root.findRowWithText("Google"))
    }

    @Test
    fun everySettingsRowOpensItsScreen() {
        val activity = openSettingsRow(R.string.settings_about, activity = null)
        val root = activity.window.decorView
        // About: the version line.
        val version = root.findViewById<TextView>(R.id.versionTextView)
        assertEquals(activity.getString(R.string.settings_about_version, "923 (3.5.023)"), version.text.toString())
        tap(root.findViewById(R.id.backButton))

        // Terms and privacy: the stand-in's HTML, its link clickable.
        for ((row, served) in listOf(R.string.common_terms_of_service to "Terms of use", R.string.common_privacy_policy to "Privacy policy")) {
            openSettingsRow(row, activity)
            Launcher.runUntil { root.findViewById<TextView>(R.id.contentText)?.text?.startsWith(served) == true }
            val content = root.findViewById<TextView>(R.id.contentText)
            assertEquals(activity.getString(row), root.findViewById<TextView>(R.id.titleText).text.toString())
            assertTrue(content.text.toString(), content.text.startsWith(served))
            assertTrue((content.text as Spanned).getSpans(0, content.text.length, URLSpan::class.java).isNotEmpty())
            assertTrue(content.movementMethod is LinkMovementMethod)
            tap(root.findViewById(R.id.icon))
        }

        // The app list and DNS rows open their screens.
        openSettingsRow(R.string.settings_app_list_setting_title, activity)
        assertNotNull(root.findViewById<View>(R.id.searchET))
        tap(root.findViewById(R.id.backButton))
        openSettingsRow(R.string.settings_dns_setting, activity)
        Launcher.runUntil { root.findTextView("Google") != null }
        assertNotNull(root.findTextView("Google"))
    }

    @Test
    @Config(shadows = [HomeConnectTest.ShadowTunnel::class, HomeConnectTest.ShadowVpnBuilder::class])
    fun appListSearchAndTheSplitTunnelSwitch() {
        // Launchable apps installed on the device before the app starts.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        for ((pkg, label) in listOf("org.example.mail" to "Example Mail", "org.example.maps" to "Example Maps")) {
            val application = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = application })
            pm.addOrUpdateActivity(ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = application })
            pm.addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // The start's split-tunnel migration (config version 2) selects every launcher app.
        val activity = Launcher.start {
            (it as MainActivity).home()?.view != null && it.referralDetectHelper.appPreferences.splitTunnelConfigVersion == 2
        } as MainActivity
        val preferences = activity.referralDetectHelper.appPreferences
        assertEquals(setOf("org.example.mail", "org.example.maps"), preferences.selectedAppList)
        idle()
        activity.home()!!.requireView().findViewById<View>(R.id.settings).performClick()
        openSettingsRow(R.string.settings_app_list_setting_title, activity)
        val root = activity.window.decorView
        Launcher.runUntil { root.findRowWithText("Example Mail") != null }
        assertNotNull(root.findRowWithText("Example Mail"))

        // The search narrows the list, and its end shows all again.
        root.findViewById<TextView>(R.id.searchET).text = "maps"
        Launcher.runUntil { root.findRowWithText("Example Mail") == null }
        assertNull(root.findRowWithText("Example Mail"))
        assertNotNull(root.findRowWithText("Example Maps"))
        root.findViewById<TextView>(R.id.searchET).text = ""
        Launcher.runUntil { root.findRowWithText("Example Mail") != null }

        // The master switch turns split tunnelling on (enableTunneling) and makes the rows' switches usable.
        tap(root.findViewById(R.id.materialSwitch))
        assertTrue(preferences.enableTunneling)
        Launcher.runUntil { root.findRowWithText("Example Mail")?.findViewById<View>(R.id.switchView)?.isEnabled == true }
        val mail = root.findRowWithText("Example Mail")!!.findViewById<CompoundButton>(R.id.switchView)
        assertTrue(mail.isEnabled)
        assertTrue(mail.isChecked)

        // Mail's switch takes it out of the selection (selectedAppList).
        tap(mail)
        Launcher.runUntil { preferences.selectedAppList.size == 1 }
        assertEquals(setOf("org.example.maps"), preferences.selectedAppList)

        // Back home, the tunnel the connect button starts lets only the selected app through.
        tap(root.findViewById(R.id.backButton))
        tap(root.findViewById(R.id.icon))
        Launcher.runUntil { activity.home()?.view?.findViewById<TextView>(R.id.countryName)?.text?.isNotEmpty() == true }
        ShadowVpnService.setPrepareResult(null)
        tap(activity.home()!!.requireView().findViewById(R.id.connectionButton))
        val start = shadowOf(activity.application).allStartedServices.last { it.component?.className == XrayVpnService::class.java.name }
        val tunnel = Robolectric.buildService(XrayVpnService::class.java, start).create().startCommand(0, 1)
        Launcher.runUntil { HomeConnectTest.ShadowVpnBuilder.established }
        assertEquals(listOf("org.example.maps"), HomeConnectTest.ShadowVpnBuilder.allowed)
        tunnel.destroy()
    }

    @Test
    fun connectionTypeListsTheStandInsProtocolsAndTheChoiceIsStoredThere() {
        val activity = signedIn("protocol@example.com")
        // No settings row, action or graph destination leads to this screen; it is shown as the app would show it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ConnectionTypeFragment()).commitNow()
        val root = activity.window.decorView
        Launcher.runUntil { root.findRowWithText("Shadowsocks") != null }
        assertNotNull(root.findRowWithText("VLESS Reality"))

        // Choosing Shadowsocks sends it to the stand-in (updateVpnProtocol) and checks its row.
        tap(root.findRowWithText("Shadowsocks")!!)
        Launcher.runUntil { Launcher.backend.userProtocol("protocol@example.com") == "shadowsocks" }
        assertEquals("shadowsocks", Launcher.backend.userProtocol("protocol@example.com"))
        assertTrue(root.findRowWithText("Shadowsocks")!!.findViewById<CompoundButton>(R.id.radioButton).isChecked)
    }

    @Test
    fun connectionTypeSendsAGuestWithoutAProfileToTheUpgradeScreen() {
        // The stand-in is down at the first start, so no guest profile is stored.
        Launcher.backend.down = true
        try {
            val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as MainActivity
            assertNull(activity.referralDetectHelper.appPreferences.profileUser)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ConnectionTypeFragment()).commitNow()
            val root = activity.window.decorView
            Launcher.runUntil { root.findRowWithText(activity.getString(R.string.MSG_RVPNS)) != null }

            // The code's own list; a choice fires the login-required event, which opens the upgrade screen.
            tap(root.findRowWithText(activity.getString(R.string.MSG_RVPNS))!!)
            Launcher.runUntil { activity.findFragment<PremiumExplanationFragment>() != null }
            assertNotNull(activity.findFragment<PremiumExplanationFragment>())
        } finally {
            Launcher.backend.down = false
        }
    }

    @Test
    fun homeSplitTunnelIconOpensTheShortAppList() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.instagram.android"
            applicationInfo = ApplicationInfo().apply { packageName = "com.instagram.android" }
        })
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as MainActivity
        val preferences = activity.referralDetectHelper.appPreferences
        val root = activity.window.decorView
        idle()
        activity.home()!!.requireView().findViewById<View>(R.id.icSelectedAppsTraffic).performClick()
        Launcher.runUntil { root.findRowWithText("Instagram") != null }

        // The all-apps switch (a user's press) stores isAllAppsEnabled, which enableTunneling reads.
        val allApps = root.findViewById<CompoundButton>(R.id.switchView)
        allApps.isPressed = true
        tap(allApps)
        assertTrue(preferences.enableTunneling)

        // An installed app's switch selects it and ends the all-apps mode.
        Launcher.runUntil { root.findRowWithText("Instagram")!!.findViewById<View>(R.id.switchView).isEnabled }
        tap(root.findRowWithText("Instagram")!!.findViewById(R.id.switchView))
        assertEquals(setOf("com.instagram.android"), preferences.selectedAppList)
        assertFalse(preferences.enableTunneling)

        // "Show all apps" leads on to the full list.
        tap(root.findViewById(R.id.showAllApps))
        Launcher.runUntil { root.findViewById<View>(R.id.searchET) != null }
        assertNotNull(root.findViewById<View>(R.id.searchET))
    }

    @Test
    fun aPartnersCodeGivesItsOwnerPointsAndAWrongCodeCountsDownTheAttempts() {
        Launcher.backend.addUser("referrer@example.com", "pass-123")
        val activity = signedIn("partner@example.com")
        val root = activity.window.decorView
        openReferral(activity)

        // The confirm text's link opens the code dialog with the attempts left.
        val note = root.findViewById<TextView>(R.id.textView)
        idle()
        (note.text as Spanned).getSpans(0, note.text.length, ClickableSpan::class.java).single().onClick(note)
        var dialog: ReferralCodeDialogFragment? = null
        Launcher.runUntil { dialog = activity.findFragment(); dialog?.view != null }
        val attempts = dialog!!.requireView().findViewById<TextView>(R.id.pointLeftTextView)
        assertEquals(activity.getString(R.string.referral_program_code_attempts, "3"), attempts.text.toString())

        // A code no partner holds (checkReferralPartner answers 401) takes one attempt.
        dialog!!.requireView().findViewById<TextView>(R.id.referralEditText).text = "NOSUCH1"
        tap(dialog!!.requireView().findViewById(R.id.okButton))
        val twoLeft = activity.getString(R.string.referral_program_code_attempts, "2")
        Launcher.runUntil { attempts.text.toString() == twoLeft }
        assertEquals(twoLeft, attempts.text.toString())
        assertEquals(2, activity.referralDetectHelper.appPreferences.referralCodeAttempts)

        // The referrer's code, typed in lower case: the dialog checks it, the referral screen adds it once.
        val before = Launcher.backend.served.size
        val code = Launcher.backend.inviteCode("referrer@example.com")
        dialog!!.requireView().findViewById<TextView>(R.id.referralEditText).text = code.lowercase()
        tap(dialog!!.requireView().findViewById(R.id.okButton))
        fun added() = Launcher.backend.served.drop(before).filter { "addReferralPartner" in it }
        Launcher.runUntil { added().isNotEmpty() && activity.findFragment<ReferralCodeDialogFragment>() == null }
        idle()
        assertEquals(listOf("POST /v7/users/addReferralPartner -> 200"), added())
        assertNull("an error dialog opened", activity.findFragment<ErrorDialog>())

        // Signed in after the partner signs out, the referrer's referral screen shows its code and the points granted.
        // The sign-out is the account screen's logout (AccountTest taps its button; no tab leads a free user there).
        val preferences = activity.referralDetectHelper.appPreferences
        activity.onBackPressedDispatcher.onBackPressed()
        Launcher.runUntil { activity.home()?.isResumed == true }
        ViewModelProvider(activity)[MainActivityViewModel::class.java].logout()
        Launcher.runUntil { preferences.profileUser == null && activity.findFragment<LoginFragment>()?.view != null }
        signIn(activity, "referrer@example.com")
        openReferral(activity)
        assertEquals(code, root.findViewById<TextView>(R.id.titleView).text.toString())
        val coins = preferences.profileUser!!.coins
        assertTrue("no points granted", (coins ?: 0) > 0)
        assertEquals("$coins " + activity.getString(R.string.referral_info_points), root.findViewById<TextView>(R.id.descriptionView).text.toString())
    }

    private fun openReferral(activity: MainActivity) {
        val root = activity.window.decorView
        Launcher.runUntil { activity.home()?.isResumed == true }
        activity.home()!!.requireView().findViewById<View>(R.id.referral).performClick()
        Launcher.runUntil { root.findViewById<TextView>(R.id.titleView)?.text?.isNotEmpty() == true }
    }

    @Test
    fun locationsSearchAndFlags() {
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity
        idle()
        activity.home()!!.requireView().findViewById<View>(R.id.countryZoneCardView).performClick()
        val netherlands = Locale("", "NL").displayCountry
        val germany = Locale("", "DE").displayCountry
        val list = { activity.findViewById<RecyclerView>(R.id.locationRecyclerView) }
        Launcher.runUntil { list()?.findRowWithText(netherlands) != null }

        // Every country shows a flag (the FlagKit stand-in's placeholder where no flag is held).
        val flag = list()!!.findRowWithText(netherlands)!!.findViewById<ImageView>(R.id.countryFlag)
        assertNotNull("no flag for $netherlands", flag.drawable)

        // The search narrows the list.
        activity.findViewById<TextView>(R.id.searchET).text = "nether"
        Launcher.runUntil { list()!!.findRowWithText(germany) == null }
        assertNull(list()!!.findRowWithText(germany))
        assertNotNull(list()!!.findRowWithText(netherlands))
    }

    @Test
    fun lockedServerOpensThePremiumPrompt() {
        val activity = signedIn("free.user@example.com")
        activity.home()!!.requireView().findViewById<View>(R.id.countryZoneCardView).performClick()
        val usa = Locale("", "US").displayCountry
        val list = { activity.findViewById<RecyclerView>(R.id.locationRecyclerView) }
        Launcher.runUntil { list()?.findRowWithText(usa) != null }

        // A free user's tap on a premium country opens the subscription dialog instead of connecting.
        tap(list()!!.findRowWithText(usa)!!)
        Launcher.runUntil { activity.findFragment<SubscriptionDialogFragment>() != null }
        assertNotNull(activity.findFragment<SubscriptionDialogFragment>())
    }

    @Test
    fun signedInUsersFavouriteIsKeptAtTheStandIn() {
        val activity = signedIn("favourites@example.com")
        val preferences = activity.referralDetectHelper.appPreferences
        activity.home()!!.requireView().findViewById<View>(R.id.countryZoneCardView).performClick()
        val germany = Locale("", "DE").displayCountry
        val list = { activity.findViewById<RecyclerView>(R.id.locationRecyclerView) }
        Launcher.runUntil { list()?.findRowWithText(germany) != null }

        // The star goes to the stand-in (addFavorites), not to the device's list, and the
        // favourites section and tab show the country.
        tap(list()!!.findRowWithText(germany)!!.findViewById(R.id.icFavorite))
        val tabs = activity.findViewById<TabLayout>(R.id.serverSwitcher)
        // The list is rebuilt after the stand-in's answer is stored: seconds on a loaded machine
        Launcher.runUntil(30_000) { tabs.getTabAt(0)?.tag == "favorites" }
        assertEquals("favorites", tabs.getTabAt(0)?.tag)
        val rows = (list()!!.adapter as LocationListAdapter).currentList
        assertEquals(activity.getString(R.string.favorites), (rows[0] as LocationListItem.Header).title)
        assertEquals("DE", (rows[1] as ServerLocationItem).location.countryCode.uppercase())
        assertTrue(preferences.localeFavoritesServerList.none())
    }

    /** From the program's start, [email] (a new account at the stand-in) signed in through the login screen and its code. */
    private fun signedIn(email: String): MainActivity {
        Launcher.backend.addUser(email, "pass-123")
        val activity = Launcher.start { (it as FragmentActivity).home()?.view != null } as MainActivity
        activity.closeNews()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        Launcher.runUntil { activity.findFragment<LoginFragment>()?.view != null }
        signIn(activity, email)
        return activity
    }

    /** [email] signs in on the shown login screen with its password and the code the stand-in mailed. */
    private fun signIn(activity: MainActivity, email: String) {
        val login = activity.findFragment<LoginFragment>()!!.binding as FragmentLoginBinding
        login.emailEditText.setText(email)
        login.passwordEditText.setText("pass-123")
        tap(login.signInButton)
        Launcher.runUntil { activity.findFragment<EnterCodeFromEmailFragment>()?.view != null }
        val code = activity.findFragment<EnterCodeFromEmailFragment>()!!.binding as FragmentEnterCodeFromEmailBinding
        code.codeEditText.setText(Launcher.backend.lastEmailCode(email))
        tap(code.continueButton)
        Launcher.runUntil { activity.home()?.isResumed == true && activity.referralDetectHelper.appPreferences.profileUser?.email == email }
        assertEquals(email, activity.referralDetectHelper.appPreferences.profileUser?.email)
        activity.closeNews()
    }

    /**
     * Opens the settings row titled [rowTitle] and waits for its screen to replace the list: from
     * the program's start through the home drawer's Settings, or (given [activity]) from the
     * settings list shown again.
     */
    private fun openSettingsRow(rowTitle: Int, activity: FragmentActivity?): FragmentActivity {
        val started = activity ?: (Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity).also {
            idle()
            it.home()!!.requireView().findViewById<View>(R.id.settings).performClick()
        }
        val root = started.window.decorView
        val title = started.getString(rowTitle)
        Launcher.runUntil { root.findRowWithText(title) != null }
        tap(root.findRowWithText(title)!!)
        Launcher.runUntil { root.findRowWithText(title) == null }
        return started
    }

    /** A tap past the 500 ms debounce of the app's click listeners. */
    private fun tap(view: View) {
        idle()
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
