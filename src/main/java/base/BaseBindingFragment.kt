/*
 * The screen base of the older purchases screens (ui/fragment/purchases/SubscriptionFragment); no file
 * held it. Written from its callers: it inflates the binding VB, hands it to the hooks (views, list,
 * observers, listeners), runs the view model's onViewStart/viewResumed, shows its loading as the
 * progress dialog and its messages as toasts (as ui/fragment/base/BaseFragment does), and goes back
 * on close().
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.ui.dialog.ProgressDialogFragment
import com.talrono.vpns.viewModel.base.BaseViewModel
import timber.log.Timber

/**
 * Subclasses pass the generated binding's inflate function and supply viewModel. The binding
 * exists only from onCreateView to onDestroyView. In onViewCreated the four open hooks run in a
 * fixed order (views, list, observers, listeners) before the base observers are attached. Every
 * observer is tied to viewLifecycleOwner, so it stops when the view goes, not when the fragment
 * does. The progress dialog reference is the only state kept between loading emissions, and only
 * the loading observer touches it.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Non-null accessor over _binding: reading it before onCreateView or after onDestroyView
     * throws a NullPointerException from the !! check.
     */
    val binding: VB
        get() = _binding!!

    private var progressDialogFragment: ProgressDialogFragment? = null

    abstract val viewModel: BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        initRecyclerView(binding)
        initObservers()
        initListener(binding)

        viewModel.isLoadingLD.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // A new dialog is shown only when none is visible, so repeated true values do not
                // stack dialogs; a held but non-visible one is dismissed first.
                if (progressDialogFragment?.isVisible != true) {
                    try {
                        // A throw here is only logged, so the new dialog is still shown.
                        progressDialogFragment?.dismissAllowingStateLoss()
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                    }
                    progressDialogFragment = ProgressDialogFragment().apply {
                        show(this@BaseBindingFragment.childFragmentManager, null)
                    }
                }
            } else {
                try {
                    progressDialogFragment?.dismissAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
                // Cleared so the next true value always creates a fresh dialog instead of reusing
                // a dismissed one.
                progressDialogFragment = null
            }
        }
        viewModel.showToastMessageLD.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.closeLD.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    open fun initView(binding: VB) {
    }

    open fun initRecyclerView(binding: VB) {
    }

    open fun initObservers() {
    }

    open fun initListener(binding: VB) {
    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not held while the fragment lives on; binding
        // throws from here until the next onCreateView.
        _binding = null
    }
}
