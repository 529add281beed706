/*
 * Sealed set of rows for a connection-type list. Each row carries a ConnTypeMenuType and a mutable
 * clickable flag. Subclasses override clickable with their own defaults.
 */
package com.talrono.vpns.core.entity.recyclerView

import com.talrono.vpns.enums.ConnTypeMenuType

sealed class ConnTypeRecyclerItem(
	open val connType: ConnTypeMenuType,
	open var clickable: Boolean = true
) {

	/**
	 * Label rows default clickable to false, unlike the base default of true.
	 */
	data class SmallLabel(
		val text: String,
		override val connType: ConnTypeMenuType,
		override var clickable: Boolean = false
	) : ConnTypeRecyclerItem(connType, clickable)

	data class BigPremiumLabel(
		val text: String,
		val defaultText: String? = null,
		override val connType: ConnTypeMenuType,
		override var clickable: Boolean = false
	) : ConnTypeRecyclerItem(connType, clickable)

	/**
	 * Always DIRECT_RF and clickable; checked is a var, so it changes without a copy.
	 */
	data class DirectAccess(
		val text: String,
		val description: String,
		var checked: Boolean
	) : ConnTypeRecyclerItem(connType = ConnTypeMenuType.DIRECT_RF, clickable = true)

	data class VpnsProtocol(
		val protocol: String,
		val text: String,
		val defaultText: String? = null,
		var isSelected: Boolean,
		var isLocked: Boolean,
		override val connType: ConnTypeMenuType,
		override var clickable: Boolean = true
	) : ConnTypeRecyclerItem(connType, clickable)
}
