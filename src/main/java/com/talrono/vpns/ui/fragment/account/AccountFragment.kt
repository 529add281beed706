/*
 * Shows the user's profile: a vertical list fed by ProfileAdapter, plus name, email, avatar and
 * action buttons whose clicks are bound through setClickAction. AccountViewModel belongs to this
 * fragment, while MainActivityViewModel is shared with the activity. Data flows one way, from
 * LiveData observed with the view lifecycle into the views. The adapter outlives each view, so it
 * is detached from the recycler before the view is torn down.
 */
package com.talrono.vpns.ui.fragment.account

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentAccountBinding
import com.talrono.vpns.viewModel.MainActivityViewModel
import com.talrono.vpns.viewModel.fragment.account.AccountViewModel
import unnamed.BaseInjectedFragment
import unnamed.DividerDecoration
import unnamed.ProfileAdapter
import unnamed.applySystemBarInsets
import unnamed.setClickAction

class AccountFragment : BaseInjectedFragment<FragmentAccountBinding>(
    FragmentAccountBinding::inflate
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
    private val adapter = ProfileAdapter { }

    override fun getViewModel(): AccountViewModel = accountViewModel

    override fun onViewCreatedHook() {
        setFragmentResultListener("question") { _, bundle ->

        }
    }

    override fun setupListeners(binding: FragmentAccountBinding) {
        setClickAction({

        }, binding.avatar)
        setClickAction({

        }, binding.editButton)
        setClickAction({

        }, binding.nameText)
        setClickAction({

        }, binding.deleteButton)
        setClickAction({

        }, binding.closeButton)
    }

    override fun setupViews() {
        getViewModel().apply {
            itemsLiveData.observe(viewLifecycleOwner) { items ->

            }
            nameLiveData.observe(viewLifecycleOwner) { name ->

            }
            emailLiveData.observe(viewLifecycleOwner) { email ->

            }
            imageLiveData.observe(viewLifecycleOwner) { image ->

            }
            placeholderLiveData.observe(viewLifecycleOwner) { resId ->

            }
            nameVisibleLiveData.observe(viewLifecycleOwner) { msg ->

            }
            emailVisibleLiveData.observe(viewLifecycleOwner) { msg ->

            }
            backButtonVisibleLiveData.observe(viewLifecycleOwner) { msg ->

            }
            scrollTopEvent.observe(viewLifecycleOwner) {

            }
            deleteSuccessEvent.observe(viewLifecycleOwner) {

            }
            hasYookassaLiveData.observe(viewLifecycleOwner) { value ->

            }
        }
    }

    override fun configureTopBar(binding: FragmentAccountBinding) {
        applySystemBarInsets(binding.avatar)
        applySystemBarInsets(binding.closeButton)
    }

    override fun configureBottomBar(binding: FragmentAccountBinding) {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Inside apply, addItemDecoration resolves to the recycler, and dividerColor, read
            // from the colour resource, is also used as the tint for dividerDrawable.
            DividerDecoration(context).apply {
                dividerColor = context.getColor(R.color.black_a10)
                dividerDrawable.setTint(dividerColor)
                drawAll = false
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
        viewBinding!!.recycler.adapter = null
        super.onDestroyView()

    }
}
