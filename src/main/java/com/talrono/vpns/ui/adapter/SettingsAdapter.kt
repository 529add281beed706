/*
 * Renders the settings screen from SettingsRecyclerItem rows diffed by SettingsRecyclerDiffer. The
 * ordinal of each item's type is the view type, which onCreateViewHolder maps to a text, switch or
 * arrow layout. Bind then casts the item to the option subclass that holder expects. Only switch
 * holders get onSwitchChange, while text and arrow holders share onClickItem.
 */
package com.talrono.vpns.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.differ.SettingsRecyclerDiffer
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem
import com.talrono.vpns.databinding.ItemSettingArrowBinding
import com.talrono.vpns.databinding.ItemSettingSwitchBinding
import com.talrono.vpns.databinding.ItemSettingTextBinding
import com.talrono.vpns.enums.SettingsMenuType
import com.talrono.vpns.ui.adapter.viewHolders.settings.ArrowSettingViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.settings.SwitchSettingViewHolder
import com.talrono.vpns.ui.adapter.viewHolders.settings.TextSettingViewHolder

class SettingsAdapter(
    private val onSwitchChange: (SettingsRecyclerItem.SwitchSettingOption, Boolean) -> Unit,
    private val onClickItem: (Any) -> Unit)
    : ListAdapter<SettingsRecyclerItem, RecyclerView.ViewHolder>(SettingsRecyclerDiffer.INSTANCE) {

        /**
         * Created from the first parent's context and reused for later inflations.
         */
        private lateinit var inflater: LayoutInflater

        /**
         * An item whose subclass does not match its holder throws ClassCastException here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            when (holder) {
                is SwitchSettingViewHolder -> holder.bind(item as SettingsRecyclerItem.SwitchSettingOption)
                is ArrowSettingViewHolder -> holder.bind(item as SettingsRecyclerItem.ArrowSettingOption)
                is TextSettingViewHolder -> holder.bind(item as SettingsRecyclerItem.TextSettingOption)
            }
        }
        /**
         * Forwards straight to the base class, which calls the full bind, so any payload update
         * rebinds the whole row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
        }

        /**
         * For example, type ordinal 4 gives view type 4, which gets an arrow row.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return item.type.ordinal
        }

        /**
         * A view type past the enum's size throws IndexOutOfBoundsException, and ordinals above 5
         * reach the else branch and throw.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (!this::inflater.isInitialized) {
                inflater = LayoutInflater.from(parent.context)
            }
            // Layout chosen by position of the menu type: text, switch, then arrow rows
            return when (SettingsMenuType.entries[viewType].ordinal) {
                0 -> {
                    TextSettingViewHolder(
                        ItemSettingTextBinding.bind(
                            inflater.inflate(R.layout.item_setting_text, parent, false)
                        ),
                        onClickItem
                    )
                }
                1 -> {
                    SwitchSettingViewHolder(
                        ItemSettingSwitchBinding.bind(
                            inflater.inflate(R.layout.item_setting_switch, parent, false)
                        ),
                        onSwitchChange
                    )
                }
                // These four ordinals stay separate view types, so their identical arrow rows sit
                // in separate recycled pools and are never reused across types.
                2, 3, 4, 5 -> {
                    ArrowSettingViewHolder(
                        ItemSettingArrowBinding.bind(
                            inflater.inflate(R.layout.item_setting_arrow, parent, false)
                        ),
                        onClickItem
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
