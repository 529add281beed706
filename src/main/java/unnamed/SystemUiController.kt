/*
 * Turns system-bar requests into legacy decor-view systemUiVisibility flags and window layout
 * flags. hide and showStatusBars walk a bit mask and act on bit 1 (fullscreen), bit 2 (hide
 * navigation) and bit 8, which goes to the ImeCallbacks held by callbacks. Every visibility change
 * goes through addSystemUiFlags or removeSystemUiFlags, which read the current value and change
 * only the given bits, so calls can come in any order without undoing each other.
 */
package unnamed

import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

internal class SystemUiController(
    private val window: Window,
    private val callbacks: CallbackInvoker,
) : SystemBarsController() {

    override fun hide(types: Int) {
        // Walks single bits 1, 2, 4 … 512 (ten passes) and ignores bits other than 1, 2 and 8; for
        // example, types = 3 adds FULLSCREEN and then HIDE_NAVIGATION.
        var type = 1
        while (type <= 512) {
            if (types and type != 0) {
                when (type) {
                    1 -> addSystemUiFlags(SYSTEM_UI_FLAG_FULLSCREEN)
                    2 -> addSystemUiFlags(SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    // The cast throws ClassCastException unless callbacks.target is an
                    // ImeCallbacks.
                    8 -> (callbacks.target as ImeCallbacks).hide()
                }
            }
            type = type shl 1
        }
    }

    override fun isAppearanceLightStatusBars(): Boolean {
        return window.decorView.systemUiVisibility and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    }

    override fun setAppearanceLightNavigationBars(isLight: Boolean) {
        // Light icons clear the translucent flag and have the window draw bar backgrounds before
        // the light flag is set; the false branch removes only the light flag and leaves the
        // window flags as they are.
        if (isLight) {
            window.clearFlags(FLAG_TRANSLUCENT_NAVIGATION)
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            addSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            removeSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }

    override fun setAppearanceLightStatusBars(isLight: Boolean) {
        if (isLight) {
            window.clearFlags(FLAG_TRANSLUCENT_STATUS)
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            addSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            removeSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    override fun setShowTransientBarsBySwipe() {
        // After tagging the decor view, IMMERSIVE is swapped for IMMERSIVE_STICKY, so this method
        // never leaves both set.
        window.decorView.setTag(356039078, 2)
        removeSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE)
        addSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun showStatusBars() {
        // Only the status bar bit is requested here
        val types = 1
        var type = 1
        while (type <= 512) {
            if (types and type != 0) {
                when (type) {
                    1 -> {
                        removeSystemUiFlags(SYSTEM_UI_FLAG_FULLSCREEN)
                        // Both the decor-view flag and the window layout flag are cleared, so the
                        // status bar comes back whichever of the two hid it.
                        window.clearFlags(FLAG_FULLSCREEN)
                    }
                    2 -> removeSystemUiFlags(SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    8 -> (callbacks.target as ImeCallbacks).show()
                }
            }
            type = type shl 1
        }
    }

    fun addSystemUiFlags(flags: Int) {
        val decorView = window.decorView
        // OR only sets bits and keeps those already set by other calls.
        decorView.systemUiVisibility = flags or decorView.systemUiVisibility
    }

    fun removeSystemUiFlags(flags: Int) {
        val decorView = window.decorView
        // AND with the inverse clears only the given bits; for example, visibility 0x6 minus flags
        // 0x2 leaves 0x4.
        decorView.systemUiVisibility = flags.inv() and decorView.systemUiVisibility
    }
}
