/*
 * Binds one subscription offer card: the store price, a derived per-month price, the period label,
 * and styling for the bought or selected state. bind fills everything and wires the card click to
 * itemClick with the item. bindSelectedState only restyles the card, so it can also be called by
 * itself when selection changes. One currency formatter per holder is reused across binds, and its
 * currency is switched to each item's code.
 */
package com.talrono.vpns.ui.adapter.viewHolders

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.PurchaseModel
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.ItemPurchaseBinding
import com.talrono.vpns.enums.SubscriptionType
import java.text.NumberFormat
import java.util.Currency

class PurchaseViewHolder(
    val binding: ItemPurchaseBinding,
    val itemClick: (item: PurchaseModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Uses the default locale's currency style with no fraction digits; the currency itself is set
     * per item in bind.
     */
    private val format: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0
    }

    fun bind(item: PurchaseModel) {
        // With a null purchasesType, the price and period views keep whatever a previous binding
        // left, and only the state and click are refreshed.
        item.purchasesType?.let { type ->
            val priceValue = item.priceAmountMicros / 1000_000L
            // Currency.getInstance throws IllegalArgumentException for a code it does not know.
            val currency = Currency.getInstance(item.priceCurrencyCode)
            format.currency = currency
            // priceValue has already been cut to whole units, e.g. 59_990_000 micros becomes 59,
            // before it is split over type.monthsCount.
            val pricePerMonth = format.format(priceValue / type.monthsCount)

            binding.apply {
                priceTextView.text = item.formattedPrice

                pricePerTimeTextView.run {
                    // A one-month plan hides the per-month line, since it would repeat the main
                    // price.
                    isVisible = type != SubscriptionType.MONTH_1
                    text = buildString {
                        append(pricePerMonth)
                        append(" / ")
                        append(binding.root.resources.getString(R.string.purchases_month).lowercase())
                    }
                }

                periodTextView.text = buildString {
                    append(item.period?.value)
                    append(" ")
                    append(binding.root.resources.getString(type.titleRes))
                }
            }
        }

        bindSelectedState(item)

        binding.subsCard.singleClickListener { itemClick(item) }
    }

    fun bindSelectedState(item: PurchaseModel) {
        // Bought takes precedence over selected: a bought card gets its own stroke and background
        // whatever isSelected says.
        if (item.isBought) {
            binding.subsCard.apply {
                strokeColor = ContextCompat.getColor(binding.root.context, R.color.satoshi_emperor)
                setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.satoshi_cod_gray))
            }
        } else {
            if (item.isSelected) {
                binding.subsCard.strokeColor = ContextCompat.getColor(binding.root.context, R.color.satoshi_caribbean_green)
            } else {
                binding.subsCard.strokeColor = ContextCompat.getColor(binding.root.context, R.color.satoshi_log_cabin)
            }
            binding.subsCard.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.satoshi_log_cabin))
        }

        // isInvisible keeps the check icon's space, while isGone removes the radio button entirely
        // for bought items.
        binding.icDone.isInvisible = !item.isBought
        binding.radioButton1.apply {
            isGone = item.isBought
            isChecked = item.isSelected
        }
    }

}
