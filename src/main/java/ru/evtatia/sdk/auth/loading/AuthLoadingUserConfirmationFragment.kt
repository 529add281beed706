/*
 * Fragment for one confirmation step of the auth enrollment flow. It shows a title, an HTML
 * description with tappable accent-coloured links, and an action button that passes the
 * EnrollmentProcess from its arguments to navigate. The view binding exists only between
 * onCreateView and onDestroyView. The toolbar's home button closes the whole host activity rather
 * than going back one screen. The constructor dependencies are handed to BaseFragment through the
 * overrides at the end.
 */
package ru.evtatia.sdk.auth.loading

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.base.BaseFragment
import ru.evtatia.sdk.auth.databinding.AuthLoadingUserConfirmationBinding
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.parseHtml
import ru.evtatia.sdk.auth.utils.removeLinkUnderline
import ru.evtatia.sdk.gui.widget.TopBarDefault

class AuthLoadingUserConfirmationFragment(
    private val router: Router,
    private val processMapper: ProcessMapper,
    private val resourceMapper: ResourceMapper,
) : BaseFragment() {

    private var _binding: AuthLoadingUserConfirmationBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding: AuthLoadingUserConfirmationBinding
        get() = _binding!!
    /**
     * Parsed once, on first use. requireNotNull throws IllegalArgumentException if the fragment
     * was given no arguments.
     */
    private val process: EnrollmentProcess by lazy {
        AuthLoadingUserConfirmationFragmentArgs.fromBundle(requireNotNull(arguments)).process
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AuthLoadingUserConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes the activity, but still returns the superclass result instead of consuming
            // the event.
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        (activity as AppCompatActivity).apply {
            supportActionBar?.apply {
                // An empty title leaves only the close icon in the action bar.
                title = ""
                setHomeAsUpIndicator(R.drawable.ic_close_m)
            }
        }
    }

    private fun initView() {
        with(binding) {
            title.setText(getString(R.string.auth_loading_user_confirmation_title))

            description.apply {
                text =
                    getString(R.string.auth_loading_user_confirmation_description).parseHtml()
                // Without LinkMovementMethod the links in the parsed HTML would not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(ColorScheme.getAccentColor(requireContext()))
                setHighlightColor((ColorScheme.getAccentGhostColor(requireContext())))
                removeLinkUnderline()
            }

            action.apply {
                setText(getString(R.string.auth_loading_user_confirmation_action_text))
                // The process argument is first resolved when the button is clicked.
                setOnClickListener { navigate(process) }
            }
        }
    }

    /**
     * Reads the binding, so it may only be called while the view exists.
     */
    override fun getTopBar(): TopBarDefault = binding.appBar
    override fun getRouter(): Router = router
    override fun getProcessMapper(): ProcessMapper = processMapper
    override fun getResourceMapper(): ResourceMapper = resourceMapper
}
