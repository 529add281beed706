package com.talrono.vpns.start

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentAccountBinding
import com.talrono.vpns.databinding.FragmentCreateAccountBinding
import com.talrono.vpns.databinding.FragmentDevicesBinding
import com.talrono.vpns.databinding.FragmentEnterCodeFromEmailBinding
import com.talrono.vpns.databinding.FragmentForgotPasswordBinding
import com.talrono.vpns.databinding.FragmentLoginBinding
import com.talrono.vpns.databinding.FragmentUpdatePasswordBinding
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.ui.dialog.AskQuestionDialogFragment
import com.talrono.vpns.ui.dialog.ErrorDialog
import com.talrono.vpns.ui.dialog.account.AskExitDeviceDialog
import com.talrono.vpns.ui.dialog.account.DeviceLimitDialog
import com.talrono.vpns.ui.dialog.premiumLock.DisableDevicesDialogFragment
import com.talrono.vpns.ui.dialog.premiumLock.LimitReachedDialogFragment
import com.talrono.vpns.ui.dialog.premiumLock.LockContentDialogFragment
import com.talrono.vpns.ui.dialog.subscription.SubscriptionDialogFragment
import com.talrono.vpns.ui.fragment.account.AccountFragment
import com.talrono.vpns.ui.fragment.account.devices.DevicesFragment
import com.talrono.vpns.ui.fragment.account.sign.CreateAccountFragment
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment
import com.talrono.vpns.ui.fragment.account.sign.ForgotPasswordFragment
import com.talrono.vpns.ui.fragment.account.sign.LoginFragment
import com.talrono.vpns.ui.fragment.account.sign.UpdatePasswordFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.backend.addUserWithImage

/**
 * The account jobs from the program's start against the backend stand-in: create an account, log
 * in with the e-mail code (and a wrong password), the signed-in user's image in the drawer, reset the
 * password, the account screen (logout, delete), the devices screen (log a device out) and the
 * premium-lock dialogs (the device lock's device list, the limit dialog's login).
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountTest {

    @Test
    fun createAccountRefusesMismatchedPasswordsThenSignsInWithTheCode() {
        val activity = startAtHome()
        val email = "new.user@example.com"
        // No screen of the code leads to sign-up but the premium-lock dialog; it is opened directly.
        activity.mainNav().navigate(R.id.createAccountFragment)
        val create = activity.await<CreateAccountFragment>().binding as FragmentCreateAccountBinding
        create.emailEditText.setText(email)
        create.passwordEditText.setText("secret1")
        create.repeatPasswordEditText.setText("secret2")
        idle()
        assertEquals(activity.getString(R.string.create_account_repeat_mismatch), create.repeatPasswordTextLayout.error?.toString())
        assertFalse("sign-up enabled with mismatched passwords", create.signUpButton.isEnabled)

        create.repeatPasswordEditText.setText("secret1")
        idle()
        assertTrue(create.signUpButton.isEnabled)
        tap(create.signUpButton)
        activity.enterCode(email)
        // A new account goes on to its devices; the account exists at the stand-in.
        val devices = activity.await<DevicesFragment>().binding as FragmentDevicesBinding
        // This device is shown by the name Launcher gave it (the API client's userDeviceName header).
        Launcher.runUntil { devices.tvDeviceInfo.text.startsWith(Launcher.DEVICE_NAME + "\n") }
        assertEquals(Launcher.DEVICE_NAME, devices.tvDeviceInfo.text.lines().first())
        assertEquals(listOf(Launcher.DEVICE_NAME), Launcher.backend.userDevices(email))
        activity.mainNav().popBackStack(R.id.defaultFragment, false)
        activity.awaitSignedIn(email)
    }

    @Test
    fun loginRefusesAWrongPasswordAndSignsInWithTheCode() {
        Launcher.backend.addUser("login@example.com", "right-pass")
        val activity = startAtHome()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        val login = activity.await<LoginFragment>().binding as FragmentLoginBinding

        login.emailEditText.setText("login@example.com")
        login.passwordEditText.setText("wrong-pass")
        tap(login.signInButton)
        Launcher.runUntil { activity.findText("Wrong e-mail or password") }
        assertTrue("no error for a wrong password", activity.findText("Wrong e-mail or password"))
        assertNull(activity.shown<EnterCodeFromEmailFragment>())
        activity.closeError()

        activity.signIn("login@example.com", "right-pass")
    }

    @Test
    fun theDrawerShowsTheSignedInUsersImage() {
        Launcher.backend.addUserWithImage("avatar@example.com", "pass-123", RED_PIXEL_PNG)
        val activity = startAtHome()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        activity.signIn("avatar@example.com", "pass-123")
        // Glide decodes the image off the main thread and sets it, circle-cropped, on it
        val avatar = activity.home()!!.binding.navHeaderView.avatarImage
        Launcher.runUntil { avatar.drawable is BitmapDrawable }
        val bitmap = (avatar.drawable as? BitmapDrawable)?.bitmap
        assertNotNull("the drawer shows ${avatar.drawable}, not the user's image", bitmap)
        assertEquals(Color.RED, bitmap!!.getPixel(bitmap.width / 2, bitmap.height / 2))
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatTheNextLoginTakes() {
        val email = "forgot@example.com"
        Launcher.backend.addUser(email, "old-pass")
        val activity = startAtHome()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        tap((activity.await<LoginFragment>().binding as FragmentLoginBinding).forgotPasswordLabel)
        val forgot = activity.await<ForgotPasswordFragment>().binding as FragmentForgotPasswordBinding
        forgot.emailEditText.setText(email)
        tap(forgot.continueButton)
        activity.enterCode(email)
        val update = activity.await<UpdatePasswordFragment>().binding as FragmentUpdatePasswordBinding
        update.newPassEditText.setText("new-pass")
        update.repeatPasswordEditText.setText("new-pass")
        tap(update.confirmButton)
        activity.awaitSignedIn(email)

        // the next login, from the login screen, takes the new password and not the old one
        activity.mainNav().navigate(R.id.loginFragment)
        val login = activity.await<LoginFragment>().binding as FragmentLoginBinding
        login.emailEditText.setText(email)
        login.passwordEditText.setText("old-pass")
        tap(login.signInButton)
        Launcher.runUntil { activity.findText("Wrong e-mail or password") }
        assertTrue(activity.findText("Wrong e-mail or password"))
        activity.closeError()
        activity.signIn(email, "new-pass")
    }

    @Test
    fun accountShowsTheUserAndLogoutReturnsToGuest() {
        val activity = signedInAccount("profile@example.com")
        val account = activity.await<AccountFragment>().binding as FragmentAccountBinding
        // a user without a name shows the e-mail in the name line
        Launcher.runUntil { account.userName.text.toString() == "profile@example.com" }
        assertEquals("profile@example.com", account.userName.text.toString())
        assertTrue("no profile rows", (account.menuRecyclerView.adapter?.itemCount ?: 0) > 0)

        // signed out, the app offers the sign-in screen; closed, the guest's home is back
        tap(account.logoutButton)
        tap((activity.await<LoginFragment>().binding as FragmentLoginBinding).closeButton)
        // the guest's drawer names no e-mail
        Launcher.runUntil { activity.home()?.isResumed == true && activity.home()?.binding?.navHeaderView?.userEmail?.isShown == false }
        assertFalse(activity.home()!!.binding.navHeaderView.userEmail.isShown)
    }

    @Test
    fun deleteAccountAsksAndRemovesTheUserAtTheBackend() {
        val activity = signedInAccount("delete@example.com")
        val account = activity.await<AccountFragment>().binding as FragmentAccountBinding
        tap(account.deleteAccountButton)
        val question = activity.await<AskQuestionDialogFragment>().binding
        tap(question.okButton)
        Launcher.runUntil { Launcher.backend.userDevices("delete@example.com") == null }
        assertNull("the account is still at the stand-in", Launcher.backend.userDevices("delete@example.com"))
    }

    @Test
    fun devicesLogsTheOtherDeviceOut() {
        val email = "devices@example.com"
        val activity = signedInAccount(email, "Pixel 7")
        activity.accountNav().navigate(R.id.dashboardFragment)
        val devices = activity.await<DevicesFragment>().binding as FragmentDevicesBinding
        var row: View? = null
        Launcher.runUntil {
            row = devices.devicesList.getChildAt(0)
            row != null
        }
        assertNotNull("no device in the list", row)
        tap(row!!.findViewById(R.id.icDelete))
        val ask = activity.await<AskExitDeviceDialog>().binding
        tap(ask.button)
        Launcher.runUntil { Launcher.backend.userDevices(email)?.contains("Pixel 7") == false }
        assertFalse("Pixel 7 is still signed in", Launcher.backend.userDevices(email)!!.contains("Pixel 7"))
    }

    @Test
    fun signingInPastTheDeviceLimitShowsTheLimitNotice() {
        // a free account allows two devices; this one is the third
        Launcher.backend.addUser("limit@example.com", "pass-123", "Pixel 7", "Galaxy S23")
        val activity = startAtHome()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        val login = activity.await<LoginFragment>().binding as FragmentLoginBinding
        login.emailEditText.setText("limit@example.com")
        login.passwordEditText.setText("pass-123")
        tap(login.signInButton)
        activity.enterCode("limit@example.com")
        activity.await<DeviceLimitDialog>()
    }

    @Test
    fun theLockLeadsToTheDevicesWhereConfirmSignsThePickedOneOut() {
        val email = "lock@example.com"
        val activity = signedInPastTheLimit(email)
        openDisableDevices(activity)
        val disable = activity.await<DisableDevicesDialogFragment>().binding
        Launcher.runUntil { disable.devicesRecyclerView.childCount == 2 }
        assertFalse("confirm enabled with nothing picked", disable.confirmButton.isEnabled)
        tap(disable.devicesRecyclerView.getChildAt(0))
        assertTrue(disable.confirmButton.isEnabled)
        tap(disable.confirmButton)
        // one device out: back within the limit of two, the dialog closes itself
        Launcher.runUntil { Launcher.backend.userDevices(email)?.size == 2 && activity.shown<DisableDevicesDialogFragment>() == null }
        assertEquals(2, Launcher.backend.userDevices(email)?.size)
        assertNull(activity.shown<DisableDevicesDialogFragment>())
    }

    @Test
    fun removingAllDevicesAsksFirstThenSignsAllOthersOut() {
        val email = "lock-all@example.com"
        val activity = signedInPastTheLimit(email)
        openDisableDevices(activity)
        tap(activity.await<DisableDevicesDialogFragment>().binding.disableAllTextView)
        val question = activity.await<AskQuestionDialogFragment>().binding
        assertEquals(activity.getString(R.string.account_sure_delete_all_devices), question.questionTextView.text.toString())
        tap(question.okButton)
        Launcher.runUntil { Launcher.backend.userDevices(email)?.size == 1 }
        assertEquals("the other devices are still signed in", 1, Launcher.backend.userDevices(email)?.size)
    }

    @Test
    fun theLockOffersTheUpgrade() {
        val activity = signedInPastTheLimit("lock-upgrade@example.com")
        activity.mainNav().navigate(R.id.lockContentDialogFragment)
        tap(activity.await<LockContentDialogFragment>().binding.subscriptionUpgradeButton)
        activity.await<SubscriptionDialogFragment>()
    }

    @Test
    fun theLimitDialogOffersAGuestTheLogin() {
        val activity = startAtHome()
        // no screen of the code opens the dialog; main_graph places it, so it is opened directly
        activity.mainNav().navigate(R.id.limitReachedDialogFragment)
        val limit = activity.await<LimitReachedDialogFragment>().binding
        assertTrue("a guest is not offered sign-up", limit.registerButton.isShown)
        assertFalse(limit.contactTelegram.isShown)
        // the guest limit is kept in kilobytes, as the server's traffic limits are: 3145728 KB is 3 GB
        val expected = activity.getString(R.string.limit_was_reached_pls_register).format("3" + activity.getString(R.string.gb))
        Launcher.runUntil { limit.message.text.toString() == expected }
        assertEquals(expected, limit.message.text.toString())
        tap(limit.enterAccountButton)
        activity.await<LoginFragment>()
    }

    @Test
    fun theDrawersAccountRowDoesNotSendASignedInUserToTheLogin() {
        Launcher.backend.addUser("my-account@example.com", "pass-123")
        val activity = startAtHome()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        activity.signIn("my-account@example.com", "pass-123")
        tap(activity.home()!!.binding.navItemsList.myAccount)
        Launcher.runUntil(3_000) { activity.shown<LoginFragment>() != null }
        assertNull("a signed-in user was sent to the login", activity.shown<LoginFragment>())
    }

    // ---- the steps the jobs share ----

    private fun startAtHome(): FragmentActivity =
        (Launcher.start { (it as FragmentActivity).home()?.view != null } as FragmentActivity).apply { closeNews() }

    /** The OK of the error dialog. */
    private fun FragmentActivity.closeError() {
        tap(await<ErrorDialog>().binding.okButton)
        Launcher.runUntil { shown<ErrorDialog>() == null }
    }

    /** Types the code the stand-in mailed (written to its log) into the code screen and confirms it. */
    private fun FragmentActivity.enterCode(email: String) {
        val code = await<EnterCodeFromEmailFragment>().binding as FragmentEnterCodeFromEmailBinding
        code.codeEditText.setText(Launcher.backend.lastEmailCode(email))
        tap(code.continueButton)
    }

    /** E-mail and password on the shown login screen, then the code: signed in. */
    private fun FragmentActivity.signIn(email: String, password: String) {
        val login = await<LoginFragment>().binding as FragmentLoginBinding
        login.emailEditText.setText(email)
        login.passwordEditText.setText(password)
        tap(login.signInButton)
        enterCode(email)
        awaitSignedIn(email)
    }

    /** Back on the home screen, whose drawer names the signed-in user's e-mail. */
    private fun FragmentActivity.awaitSignedIn(email: String) {
        Launcher.runUntil { home()?.isResumed == true && home()?.binding?.navHeaderView?.userEmail?.text?.toString() == email }
        assertEquals(email, home()?.binding?.navHeaderView?.userEmail?.text?.toString())
        closeNews()
        Launcher.screenshot(this, java.io.File("target/account-signed-in.png"))
    }

    /**
     * A user signed in through the login screen, on the account screen. The account tab's host
     * starts at the tariffs screen; the account destination of its graph is opened directly.
     */
    private fun signedInAccount(email: String, vararg otherDevices: String): FragmentActivity {
        Launcher.backend.addUser(email, "pass-123", *otherDevices)
        val activity = startAtHome()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        activity.signIn(email, "pass-123")
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host, ACCOUNT_HOST).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.navigation_graph_messenger)
            .apply { setStartDestination(R.id.profileFragment) }
        return activity
    }

    /**
     * Signed in as the third device of an account whose plan allows two: the device-limit notice
     * the sign-in shows is closed, as is the what's-new dialog.
     */
    private fun signedInPastTheLimit(email: String): FragmentActivity {
        Launcher.backend.addUser(email, "pass-123", "Pixel 7", "Galaxy S23")
        val activity = startAtHome()
        tap(activity.home()!!.binding.navHeaderView.loginButton)
        val login = activity.await<LoginFragment>().binding as FragmentLoginBinding
        login.emailEditText.setText(email)
        login.passwordEditText.setText("pass-123")
        tap(login.signInButton)
        activity.enterCode(email)
        tap(activity.await<DeviceLimitDialog>().binding.button)
        activity.closeNews()
        return activity
    }

    /** The lock (main_graph places it; no screen of the code opens it), then its link to the devices. */
    private fun openDisableDevices(activity: FragmentActivity) {
        activity.mainNav().navigate(R.id.lockContentDialogFragment)
        val description = activity.await<LockContentDialogFragment>().binding.description
        Launcher.runUntil { description.text.isNotEmpty() }
        val text = description.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(description)
    }

    private fun FragmentActivity.mainNav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController

    private fun FragmentActivity.accountNav(): NavController =
        (supportFragmentManager.findFragmentByTag(ACCOUNT_HOST) as NavHostFragment).navController

    private fun FragmentActivity.allFragments(): Sequence<Fragment> {
        fun walk(f: Fragment): Sequence<Fragment> = sequenceOf(f) + f.childFragmentManager.fragments.asSequence().flatMap { walk(it) }
        return supportFragmentManager.fragments.asSequence().flatMap { walk(it) }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        allFragments().filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        Launcher.runUntil { shown<T>() != null }
        val fragment = shown<T>()
        if (fragment == null) {
            Launcher.screenshot(this, java.io.File("target/account-missing-${T::class.simpleName}.png"))
            println("shown: " + allFragments().filter { it.isResumed }.map { it::class.simpleName }.toList() +
                " at " + mainNav().currentDestination)
        }
        assertNotNull("${T::class.simpleName} did not open", fragment)
        return fragment!!
    }

    /** Whether a view of any shown screen or dialog reads [text]. */
    private fun FragmentActivity.findText(text: String): Boolean =
        allFragments().any {
            it.view?.findTextView(text) != null ||
                (it as? DialogFragment)?.dialog?.window?.decorView?.findTextView(text) != null
        }

    /** Past the 500 ms click debounce, then the click. */
    private fun tap(view: View) {
        idle()
        view.performClick()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        private const val ACCOUNT_HOST = "account"
        /** A one-pixel red PNG, as a URL that needs no network. */
        private const val RED_PIXEL_PNG =
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"

        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
