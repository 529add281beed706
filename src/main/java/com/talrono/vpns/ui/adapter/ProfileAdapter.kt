/*
 * Renders the profile screen from a list of ProfileRecyclerItem rows of three kinds, diffed by
 * ProfileItemDiffer. The ordinal of each item's type doubles as the RecyclerView view type, and
 * onCreateViewHolder turns it back into a layout and holder. Both bind methods cast the item to
 * the subclass that holder expects, so reordering the type enum or pairing a type with the wrong
 * subclass fails at runtime with a ClassCastException. Device taps inside the nested list are
 * wrapped as a one-device DeviceListItem and passed to onClickItem.
 */
package com.talrono.vpns.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.ProfileItemDiffer
import com.talrono.vpns.core.entity.model.AccountDeviceModel
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem
import com.talrono.vpns.databinding.ItemProfileDeviceListBinding
import com.talrono.vpns.databinding.ItemProfileSubscriptionBinding
import com.talrono.vpns.databinding.ItemProfileUserInfoBinding
import com.talrono.vpns.enums.ProfileMenuType
import com.talrono.vpns.ui.adapter.account.DeviceListAdapter
import com.talrono.vpns.ui.adapter.viewHolders.account.ProfileDeviceListViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.account.ProfileSubscriptionViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.account.ProfileUserInfoViewHolder

class ProfileAdapter(private val onClickItem: (ProfileRecyclerItem) -> Unit)
    : ListAdapter<ProfileRecyclerItem, RecyclerView.ViewHolder>(ProfileItemDiffer.INSTANCE) {

        /**
         * One pool shared by every nested device RecyclerView, so row views recycled in one
         * device-list holder can be reused by another.
         */
        private val recycledViewPool = RecyclerView.RecycledViewPool()

        /**
         * Set from the first parent's context in onCreateViewHolder and reused for all later
         * inflations.
         */
        private lateinit var inflater: LayoutInflater

        /**
         * User-info rows set the ID text directly, while the other two kinds delegate to their
         * holder's bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            when (holder) {
                is ProfileSubscriptionViewHolder -> {
                    holder.bind(item as ProfileRecyclerItem.SubscriptionStateItem)
                }
                is ProfileUserInfoViewHolder -> {
                    val userInfoItem = item as ProfileRecyclerItem.UserInfoItem
                    holder.binding.userIdTextView.text = userInfoItem.userId
                }
                is ProfileDeviceListViewHolder -> {
                    holder.bind(item as ProfileRecyclerItem.DeviceListItem)
                }
            }
        }

        /**
         * With no payloads the base class forwards to the full bind. With payloads the row is
         * still rebound in full, and the payload contents are ignored.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                val item = getItem(position)
                when (holder) {
                    is ProfileSubscriptionViewHolder -> {
                        holder.bind(item as ProfileRecyclerItem.SubscriptionStateItem)
                    }
                    is ProfileUserInfoViewHolder -> {
                        val userInfoItem = item as ProfileRecyclerItem.UserInfoItem
                        holder.binding.userIdTextView.text = userInfoItem.userId
                    }
                    is ProfileDeviceListViewHolder -> {
                        holder.bind(item as ProfileRecyclerItem.DeviceListItem)
                    }
                }
            }
        }

        /**
         * For example, an item whose type ordinal is 1 gets view type 1 and the user-info layout.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return item.type.ordinal
        }

        /**
         * Rows inflate with attachToRoot false, leaving attachment to RecyclerView. A view type
         * past the enum's size throws IndexOutOfBoundsException, and ordinals above 2 reach the
         * else branch.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (!this::inflater.isInitialized) {
                inflater = LayoutInflater.from(parent.context)
            }
            // Layout chosen by position of the menu type: subscription, user info, device list
            return when (ProfileMenuType.entries[viewType].ordinal) {
                0 -> {
                    ProfileSubscriptionViewHolder(
                        ItemProfileSubscriptionBinding.bind(
                            inflater.inflate(R.layout.item_profile_subscription, parent, false)
                        )
                    )
                }
                1 -> {
                    ProfileUserInfoViewHolder(
                        ItemProfileUserInfoBinding.bind(
                            inflater.inflate(R.layout.item_profile_user_info, parent, false)
                        )
                    )
                }
                2 -> {
                    val holder = ProfileDeviceListViewHolder(
                        ItemProfileDeviceListBinding.bind(
                            inflater.inflate(R.layout.item_profile_device_list, parent, false)
                        )
                    )
                    val recycler = holder.binding.deviceRecycler
                    recycler.layoutManager = LinearLayoutManager(parent.context)
                    // Set once per holder rather than on each bind. A tapped device becomes
                    // AccountDeviceModel(device, false) inside a one-element DeviceListItem.
                    recycler.adapter = DeviceListAdapter { device ->
                        onClickItem(ProfileRecyclerItem.DeviceListItem(listOf(AccountDeviceModel(device, false))))
                    }
                    recycler.setRecycledViewPool(recycledViewPool)
                    holder
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
