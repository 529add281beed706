/*
 * Shows the user's profile: a vertical list fed by ProfileAdapter, plus name, email, avatar and
 * action buttons whose clicks are bound through singleClickListener. AccountViewModel belongs to this
 * fragment, while MainActivityViewModel is shared with the activity. Data flows one way, from
 * LiveData observed with the view lifecycle into the views. The adapter outlives each view, so it
 * is detached from the recycler before the view is torn down.
 */
package com.talrono.vpns.ui.fragment.account

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections as ResourceIdEvent
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentAccountBinding
import com.talrono.vpns.viewModel.MainActivityViewModel
import com.talrono.vpns.viewModel.fragment.account.AccountViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem
import com.talrono.vpns.ui.adapter.ProfileAdapter
import unnamed.BaseInjectedFragment

class AccountFragment : BaseInjectedFragment(
    FragmentAccountBinding::inflate, 1
) {

    /**
     * Scoped by viewModels() to this fragment, so it is recreated with the fragment rather than
     * shared with the activity.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Created once per fragment instance and attached again to the new recycler each time the view
     * is rebuilt.
     */
    private val adapter = ProfileAdapter { item ->
        when (item) {
            // the subscription card opens the subscription status, a device row the devices screen
            is ProfileRecyclerItem.SubscriptionStateItem ->
                accountViewModel.navigateTo(ResourceIdEvent(R.id.action_account_to_status))
            is ProfileRecyclerItem.DeviceListItem ->
                accountViewModel.navigateTo(ResourceIdEvent(R.id.action_profileFragment_to_dashboardFragment))
            is ProfileRecyclerItem.UserInfoItem -> Unit
        }
    }

    override fun getViewModel(): AccountViewModel = accountViewModel

    override fun onViewCreatedHook() {
        setFragmentResultListener("question") { _, bundle ->
            accountViewModel.onQuestionResult(bundle)
        }
    }

    override fun setupListeners(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentAccountBinding
        binding.avatarImage.singleClickListener {

        }
        binding.logoutButton.singleClickListener {
            mainActivityViewModel.logout()
        }
        binding.userName.singleClickListener {

        }
        binding.deleteAccountButton.singleClickListener {
            // The answer comes back as the "question" result; onQuestionResult acts on "deleteAccId".
            val arguments = bundleOf(
                "questionText" to getString(R.string.account_delete_question),
                "yesButton" to getString(R.string.yes),
                "noButton" to getString(R.string.no),
                "identification" to "deleteAccId",
            )
            accountViewModel.navigateTo(object : NavDirections {
                override val actionId: Int = R.id.action_profileFragment_to_askQuestionDialog
                override val arguments: Bundle = arguments
            })
        }
        binding.backButton.singleClickListener {
            accountViewModel.navigateBack()
        }
    }

    override fun setupViews() {
        val binding = binding as FragmentAccountBinding
        getViewModel().apply {
            itemsLiveData.observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }
            nameLiveData.observe(viewLifecycleOwner) { name ->
                binding.userName.text = name
            }
            emailLiveData.observe(viewLifecycleOwner) { email ->
                binding.userEmail.text = email
            }
            imageLiveData.observe(viewLifecycleOwner) { image ->

            }
            // No image loader is in the app; the default avatar stays for a reset (null) too.
            placeholderLiveData.observe(viewLifecycleOwner) { resId ->
                binding.avatarImage.setImageResource(resId ?: R.drawable.ic_avatar_default)
            }
            nameVisibleLiveData.observe(viewLifecycleOwner) { msg ->
                binding.userName.isVisible = msg
            }
            emailVisibleLiveData.observe(viewLifecycleOwner) { msg ->
                binding.userEmail.isVisible = msg
            }
            backButtonVisibleLiveData.observe(viewLifecycleOwner) { msg ->
                binding.backButton.isVisible = msg == true
            }
            scrollTopEvent.observe(viewLifecycleOwner) {
                binding.menuRecyclerView.scrollToPosition(0)
            }
            // The account is gone at the backend: the app signs out as the logout button does.
            deleteSuccessEvent.observe(viewLifecycleOwner) {
                mainActivityViewModel.logout()
            }
            hasYookassaLiveData.observe(viewLifecycleOwner) { value ->

            }
        }
    }

    override fun configureTopBar(screenBinding: ViewBinding) {
        val binding = screenBinding as FragmentAccountBinding
        binding.avatarImage.applyStatusBarInsetMarginTop()
        binding.backButton.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(screenBinding: ViewBinding) {
        (screenBinding as FragmentAccountBinding).menuRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Inside apply, addItemDecoration resolves to the recycler; dividerColor is read from
            // the colour resource, and the last row gets no divider.
            MaterialDividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                dividerColor = context.getColor(R.color.black_a10)
                isLastItemDecorated = false
                addItemDecoration(this)
            }
            // The qualified this is needed because, inside recycler.apply, a plain adapter would
            // refer to the RecyclerView's own property.
            adapter = this@AccountFragment.adapter

        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before super stops the old recycler from holding the
        // fragment-scoped adapter; the !! relies on the binding still being set at this point and
        // throws otherwise.
        (binding as FragmentAccountBinding).menuRecyclerView.adapter = null
        super.onDestroyView()

    }
}
