package com.talrono.vpns.ui.adapter.viewHolders.account

import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.databinding.ItemProfileUserInfoBinding

/**
 * The account screen's user info row; ProfileAdapter writes the user id into it.
 */
class ProfileUserInfoViewHolder(
    val binding: ItemProfileUserInfoBinding,
) : RecyclerView.ViewHolder(binding.rootView)
