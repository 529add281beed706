/*
 * The search field's end icon on the full app list (kind 3): clears the query, so the search
 * listener shows every app again.
 */
package unnamed

import android.view.View
import com.talrono.vpns.databinding.FragmentFullAppListBinding
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment

class EndIconClickListener(
    private val fragment: FullAppListFragment,
    private val binding: FragmentFullAppListBinding,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        binding.searchET.text = null
    }
}
