/*
 * The main host's back key: steps back in the bottom bar's nested graph, and leaves the app
 * (finishes the activity) when that graph is at its start. MainHostFragment adds it in onStart
 * and removes it in onStop.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.talrono.vpns.R
import com.talrono.vpns.ui.fragment.MainHostFragment

class MainHostBackPressedCallback(private val fragment: MainHostFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val host = fragment.childFragmentManager.findFragmentById(R.id.homeNavContainer) as? NavHostFragment
        if (host == null || !host.navController.popBackStack()) {
            fragment.requireActivity().finish()
        }
    }
}
