/*
 * Inflates fragment_home without an activity and checks the resulting binding and
 * ConnectionButtonManager's state handling. inflateHome wraps the application in a
 * MaterialComponents theme and clones the inflater with a Factory2 that swaps TimerTickerTextView
 * for a MaterialTextView. The test then feeds the manager CONNECTING, CONNECTED and
 * READY_FOR_CONNECTION in turn, checking indeterminate mode, the state text and the state image's
 * visibility.
 */
package com.talrono.vpns.ui.custom

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textview.MaterialTextView
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentHomeBinding
import com.talrono.vpns.enums.ConnectionButtonState
import com.talrono.vpns.ui.custom.timer.TimerTickerTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's SatoshiApp is not in the build yet, so a plain Application stands in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewsTest {

    private fun inflateHome(): FragmentHomeBinding {
        // Material widgets check for a MaterialComponents theme when built, so the bare
        // application context is wrapped in one.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
        // The connection time is a Hilt view (TimerTickerTextView) that only a Hilt activity can
        // build; outside one it is inflated as the text view it extends.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // The clone has no factory yet, and a LayoutInflater accepts factory2 only once; returning
        // null for every other tag leaves them to normal inflation.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet): View? =
                if (name == TimerTickerTextView::class.java.name) MaterialTextView(ctx, attrs) else null

            // The parentless entry point delegates with a null parent, so both paths swap the same
            // class.
            override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet): View? =
                onCreateView(null, name, ctx, attrs)
        }
        // With no parent the root's XML layout params are not applied, which is harmless since
        // only the binding is checked.
        val root = inflater.inflate(R.layout.fragment_home, null, false)
        return FragmentHomeBinding.bind(root)
    }

    @Test
    fun homeLayoutBindsAndConnectionButtonFollowsStates() {
        val binding = inflateHome()
        // The layout's root element is the drawer itself, so both references are the same object.
        assertTrue(binding.drawerLayout === binding.root)
        binding.navHeaderView.userName.text = "name"
        binding.trafficRestrictionView.view.trafficProgressBar.progress = 42
        // Max is 100, so the 42 set above reads as 42 percent.
        assertEquals(100, binding.trafficRestrictionView.view.trafficProgressBar.max)

        val manager = ConnectionButtonManager(
            binding.progressView, binding.buttonClickPlace, binding.icConnectButton,
            binding.connectionStateText, binding.connectionStateImage
        )
        val progress = binding.progressView
        // These are the values before any handleState call: full progress, determinate, state
        // image hidden.
        assertEquals(100f, progress.progress)
        assertFalse(progress.isIndeterminateMode)
        assertEquals(View.GONE, binding.connectionStateImage.visibility)

        manager.handleState(ConnectionButtonState.CONNECTING)
        assertTrue(progress.isIndeterminateMode)
        assertEquals(
            binding.root.context.getString(R.string.conn_state_connecting),
            binding.connectionStateText.text.toString()
        )

        manager.handleState(ConnectionButtonState.CONNECTED)
        assertFalse(progress.isIndeterminateMode)
        assertEquals(View.VISIBLE, binding.connectionStateImage.visibility)

        // Only indeterminate mode is checked here; the image shown by CONNECTED is not asserted
        // after this state.
        manager.handleState(ConnectionButtonState.READY_FOR_CONNECTION)
        assertFalse(progress.isIndeterminateMode)
    }
}
