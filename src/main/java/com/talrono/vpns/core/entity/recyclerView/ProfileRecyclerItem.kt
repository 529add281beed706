/*
 * Defines the serializable rows of the profile list, each subclass fixing its ProfileMenuType
 * through the base constructor.
 */
package com.talrono.vpns.core.entity.recyclerView

import com.talrono.vpns.core.entity.model.AccountDeviceModel
import com.talrono.vpns.enums.ProfileMenuType
import kotlinx.serialization.Serializable

/**
 * Being sealed, these three subclasses are the only row kinds, so a when over them needs no else
 * branch.
 */
@Serializable
sealed class ProfileRecyclerItem(open val type: ProfileMenuType) {
    /**
     * Callers that omit showRemainingTime get true.
     */
    @Serializable
    data class SubscriptionStateItem(
        val remainingValue: String,
        val remainingLabel: String,
        val titleTextLabel: String,
        val descriptionTextLabel: String,
        val showLeadingIcon: Boolean, // Show or hide a leading icon
        val showRemainingTime: Boolean = true,
    ) : ProfileRecyclerItem(type = ProfileMenuType.SUBSCRIPTION_STATE)

    /**
     * Both status fields default to null when omitted.
     */
    @Serializable
    data class UserInfoItem(
        val userId: String,
        val registrationDate: String,
        val statusText: String? = null,
        val statusIconRes: Int? = null
    ) : ProfileRecyclerItem(type = ProfileMenuType.USER_INFO)

    /**
     * One item holds the whole device list.
     */
    @Serializable
    data class DeviceListItem(
        val deviceList: List<AccountDeviceModel>
    ) : ProfileRecyclerItem(type = ProfileMenuType.DEVICE_LIST)
}
